package app.actions

import app.dornera.ui.IndividualRelationshipRecord
import ui.unit.j_2

/**
 * Kind 0 of app.actions.ActionLambda, moved text kept: nothing builds it and no class has its owner's
 * onRecordSelected(onDismiss, farm relationship, text, layout direction); held out.
 */
class ActionLambdaKinds(
    val owner: Any?,
    val context: Any?,
    val data1: Any?,
    val data0: Any?,
    val data2: Any?,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val a = owner as ScreenshotFile
                val b = context as () -> Unit
                val c = data1 as IndividualRelationshipRecord
                val d = data0 as String
                val e = data2 as j_2
                a.onRecordSelected(b, c, d, e)
            }
        }
    }
}
