package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kind 3 asks for one permission (input: its name, result: granted); any other kind starts an
 * activity for its result (input: the intent, result: an ActivityResult).
 */
class ResultContract(val kind: Int) : ActivityResultContract<Any, Any?>() {
    private val permission = ActivityResultContracts.RequestPermission()
    private val activity = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 3) permission.createIntent(context, input as String) else activity.createIntent(context, input as Intent)

    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any?>? =
        if (kind == 3) permission.getSynchronousResult(context, input as String)?.let { SynchronousResult(it.value) } else null

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 3) permission.parseResult(resultCode, intent) else activity.parseResult(resultCode, intent)
}
