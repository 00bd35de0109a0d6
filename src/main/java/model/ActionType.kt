package model

/**
 * What a form does with a record: add a new one, modify one, or delete it (AppUtils's toFlag turns
 * it into the form's flag).
 */
enum class ActionType {
    ADD,
    MODIFY,
    DELETE
}
