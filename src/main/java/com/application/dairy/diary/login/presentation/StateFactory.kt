package com.application.dairy.diary.login.presentation

import app.diary.tabs.h3_2

// Both arguments are ignored; a fresh instance is returned each time.
object StateFactory : Function2<Int, Int, h3_2> {
    override fun invoke(p1: Int, p2: Int): h3_2 {
        return h3_2()
    }
}
