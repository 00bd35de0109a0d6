// Stand-in for the reporting SDK type com.instabug.library.model.session.SessionsBatchDTO: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.library.model.session;

public class SessionsBatchDTO {
}
