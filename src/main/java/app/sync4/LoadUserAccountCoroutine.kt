package app.sync4

import app.session.CurrentUser
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

// ---------- loadUserAccount ----------
// Loads the contact from the local database and keeps its id for the session.
internal suspend fun MainViewModel.loadUserAccount() {
    val repo = userAccountRepo
    // getContact writes its result into the userAccount state.
    GetDataFromLocalDB(repo).getContact(contactState = userAccount)
    // A null contact leaves any earlier CurrentUser.contactId unchanged.
    if (userAccount.value != null) {
        val value = userAccount.value
        CurrentUser.contactId = value?.contactId
    }
}
