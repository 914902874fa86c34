/*
 * Shows the sequence photo for the current station in an AdvancedWebView and lets the user step
 * back and forth through the sequence or auto-play it. Stepping is delegated to the host
 * NewDodMapActivity, which receives the web view and loads the next or previous image into it. The
 * play button is wired only in onPageFinished, so it does nothing until the first page has loaded.
 * The shared isPlaying flag decides whether a tap on play starts a new loop, and onDestroy removes
 * the photo overlay from the host's map.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import im.delight.android.webview.AdvancedWebView
import org.osmdroid.views.MapView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class SeqImageryFragment : Fragment(), AdvancedWebView.Listener {
    var mWebView: AdvancedWebView? = null
    var mPlayButton: FloatingActionButton? = null
    var mPrevButton: FloatingActionButton? = null
    var mNextButton: FloatingActionButton? = null
    var mExitButton: FloatingActionButton? = null
    var mYearButton: Button? = null
    var isPlaying: Boolean? = false

    /**
     * Holds one web view and one picture URL. Each ProcessJavaScript call ignores its arguments
     * and, through the handler, calls the page's image() function with that URL. Handler() binds
     * to the looper of the thread that constructs this object.
     */
    class MyJavaScriptInterface(webView: WebView, url: String) {
        private val mHandler = Handler()
        private val webview = webView
        private val picurl = url

        fun ProcessJavaScript(scriptname:String,args:String) {
            mHandler.post {
                val picture = picurl
                webview.loadUrl("javascript:image(\"$picture\")")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val activityVariable = activity as NewDodMapActivity

        val db = DodDatabase.getInstance(requireContext())
        val photoData = db.SeqPhotoDataDao()
        // The URL is the Global.photopath prefix plus the pf field of the record for
        // Global.currentStation. The !! throws if that station has no record.
        val currentpic = photoData.getSeqPhotosByStation(Global.currentStation)
        val pd = Global.photopath + currentpic!!.pf
        Log.d("pd parsed to fragment: ", pd.toString())

        // Inflate your layout here
        val root = inflater.inflate(R.layout.activity_seqimagery, container, false)

        val webClient = WebViewClient()
        mNextButton = root!!.findViewById(R.id.webviewbtnext)
        mPrevButton = root!!.findViewById(R.id.webviewbtprev)
        mPlayButton = root!!.findViewById(R.id.webviewbtplay)
        mExitButton = root!!.findViewById(R.id.webviewbtexit)
        mYearButton = root!!.findViewById(R.id.webviewbtyear)

        mYearButton!!.text = Global.checkedYEARString

        mYearButton!!.setOnClickListener{
            //TODO Create year change
        }


        mWebView = root.findViewById<View>(R.id.webview) as AdvancedWebView?
        mWebView?.setListener(activity, this)



        // Mixed HTTP content is blocked, while automatic image loading and DOM storage are enabled
        // for the page.
        mWebView!!.setMixedContentAllowed(false)
        mWebView!!.settings.loadsImagesAutomatically = true
        mWebView!!.settings.domStorageEnabled = true
        mWebView!!.setWebViewClient(webClient)

        mWebView!!.loadUrl(pd)

        mPrevButton!!.setOnClickListener {
            activityVariable.prevSeqImage(mWebView!!)
        }
        mNextButton!!.setOnClickListener {
            activityVariable.nextSeqImage(mWebView!!)
        }
        mExitButton!!.setOnClickListener {

            isPlaying = false

            // Clears the flag so that a later play tap can start a new loop, then lets the
            // activity animate this fragment away.
            activityVariable.animateOut(requireView(),this)
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        // AdvancedWebView needs the fragment lifecycle forwarded to it. This override and the ones
        // below do that for resume, pause, destroy and activity results.
        mWebView!!.onResume()
    }

    override fun onPause() {
        mWebView!!.onPause()
        isPlaying = false
        super.onPause()
    }

    override fun onDestroy() {
        mWebView!!.onDestroy()
        isPlaying = false
        val mapView = requireActivity().findViewById<MapView>(R.id.map)
        // Removes the BaseMapActivity.currentPhotoPos overlay from the host map and redraws the
        // map, so the overlay does not outlive the viewer.
        mapView.overlayManager.remove(BaseMapActivity.currentPhotoPos)
        mapView.invalidate()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        mWebView!!.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String) {


        var isfoto = 1
        val activityVariable = activity as NewDodMapActivity

        val mainHandler: Handler = Handler(Looper.getMainLooper())
        // Every finished page load replaces this listener with one bound to a new handler and a
        // fresh counter.
        mPlayButton!!.setOnClickListener {
            // Advances the sequence every 800 ms until the last photo or until the fragment is removed
            val updTextTask: Runnable = object : Runnable {
                // Each run advances one image and then schedules itself 800 ms later. The callback
                // just posted is cancelled if nextSeqImage returns 0 or the fragment is being
                // removed, so playback ends on the first run whose step returns 0.
                override fun run() {
                    isPlaying = true
                    isfoto = activityVariable.nextSeqImage(mWebView!!)
                    mainHandler.postDelayed(this,800)

                    if(isfoto == 0){
                        mainHandler.removeCallbacks(this)
                        isPlaying = false
                    }
                    if(isRemoving){
                        mainHandler.removeCallbacks(this)
                    }
                }
            }
            // A tap while a loop is running does nothing, so repeated taps do not stack several
            // loops on the handler.
            if (isPlaying == false){
                mainHandler.post(updTextTask)}



        }
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
        // A load error clears the flag, which allows play to be started again.
        isPlaying = false
    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }

    override fun onExternalPageRequest(url: String) {
    }

}
