/*
 * Returns the given string as is, the same as IdentityStringMapper.
 */
package com.application.dairy.diary.osam.presentation

object PassThroughStringMapper : (String) -> String{
    override fun invoke(it: String): String {
        return it
    }
}
