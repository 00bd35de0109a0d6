/*
 * Empty Gson TypeToken subclass; Gson reads its type argument, Object, from the superclass.
 */
package com.application.dairy.diary.login.repo;

import com.google.gson.reflect.TypeToken;

public final class GetDataFromLocalDBKt$fromJson$1 extends TypeToken<Object> {}
