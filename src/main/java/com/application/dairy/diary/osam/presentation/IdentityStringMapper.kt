/*
 * Returns its argument unchanged; it behaves the same as PassThroughStringMapper.
 */
package com.application.dairy.diary.osam.presentation

object IdentityStringMapper : (String) -> String{
    override fun invoke(it: String): String {
        return it
    }
}
