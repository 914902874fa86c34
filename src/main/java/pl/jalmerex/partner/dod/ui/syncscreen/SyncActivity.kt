/*
 * Screen that inflates its layout through view binding and owns an Rx disposable container that it
 * releases in onDestroy. It also declares nested types: a member-less object and a sealed
 * PhotoResult whose two cases share file name, path and parent id.
 */
package pl.jalmerex.partner.dod.ui.syncscreen

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import pl.jalmerex.partner.dod.databinding.ActivitySyncBinding
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.viewmodels.SyncViewModel

class SyncActivity : BaseActivity() {
    private lateinit var binding: ActivitySyncBinding
    lateinit var viewModel: SyncViewModel
    /**
     * Cleared before super.onDestroy, so subscriptions added here are disposed with the screen;
     * clear leaves the container reusable.
     */
    protected var compositeDisposable = CompositeDisposable()
    private val TAG = SyncActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ActivitySyncBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupToolbar()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    object NoZuToSend

    /**
     * Sealed, so a when can cover both cases without else. Subclasses re-declare the three fields
     * in their constructors so these count in data-class equality and copy.
     */
    sealed class PhotoResult(open val fileName: String, open val filePath: String, open val parentUsterkaId: String) {
        data class PhotoNoGood(
            override val fileName: String,
            override val filePath: String,
            override val parentUsterkaId: String,
            val msg: String
        ): PhotoResult(fileName, filePath, parentUsterkaId)
        data class AfterUploadPhotoData(
            override val fileName: String,
            override val filePath: String,
            override val parentUsterkaId: String,
            val dodanych_zdjec: Int,
            val dodanych_szkicy: Int
        ): PhotoResult(fileName, filePath, parentUsterkaId)
    }
}
