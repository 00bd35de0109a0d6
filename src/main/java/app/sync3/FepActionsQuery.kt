package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Runs the FEP actions to-do query for the given id.
 */
public suspend fun runFepActionsQuery(db: GetDataFromLocalDB, id: String): Any? = db.runFepActionsTodoQuery(id)
