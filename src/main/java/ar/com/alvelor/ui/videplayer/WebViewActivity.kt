/*
 * Shows a web page full screen. onCreate hides the title and system bars, starts loading an
 * interstitial ad in the background, then loads the URL from the intent extra "link" into a
 * JavaScript-enabled WebView. The ad callback stores the loaded ad in mInterstitialAd, and back
 * navigation reads it to show the ad before the activity closes; if loading failed or is still
 * pending, back just closes. Regaining window focus reapplies immersive mode.
 */
package ar.com.alvelor.ui.videplayer

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import ar.com.alvelor.databinding.ActivityWebViewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var firestore: FirebaseFirestore
    private lateinit var binding: ActivityWebViewBinding
    private var link: String? = null
    /**
     * Null until the load callback delivers an ad, and set back to null on a failed load.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars can come back while focus is elsewhere, for example behind a dialog, so the
        // immersive flags are reapplied each time focus returns.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        // IMMERSIVE without STICKY means a swipe from the edge brings the bars back, and they stay
        // until focus is regained.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun showSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    Log.d("erroradmob", "onAdFailedToLoad: ${loadAdError.message}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
        // Runs right after the ad request is issued, so the page loads without waiting for the ad.
        playMovie()
    }


    private fun playMovie() {
        val bundle = intent.extras
        bundle?.let {
            link = it.getString("link")
        }
        Log.d("videolink", "playVideo: $link")
        // Without a link the WebView is left empty.
        if (link==null)
            return
        link?.let {
            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding.webView.webViewClient = WebViewClient()
            binding.webView.loadUrl(it)
        }


    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
            Log.d("AD", "showInterstitialAd: se mostro publicidad")
        } else {
            Log.d("AD", "showInterstitialAd: no se mostro publicidad")
        }
    }

    override fun onBackPressed() {
        // The ad is shown, if one has loaded, before the default back handling closes this
        // activity.
        showInterstitialAd()
        super.onBackPressed()
    }
}
