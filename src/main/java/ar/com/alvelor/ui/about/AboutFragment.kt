package ar.com.alvelor.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import ar.com.alvelor.R
import ar.com.alvelor.databinding.FragmentAboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Fragment(R.layout.fragment_about) {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the Fragment constructor, so the binding only attaches
        // to the existing view.
        binding = FragmentAboutBinding.bind(view)
        // The version shown is fixed text here, not read from the package, so it must be edited by
        // hand on each release.
        binding.tvAcerca.text = "Que mirAR? " + "Ver. 1.7.13"
        // One animation instance is loaded once and shared by every button below.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.button)
        binding.btnQualify.setOnClickListener {
            binding.btnQualify.startAnimation(animation)
            qualifyApp()
        }
        binding.btnFlaticon.setOnClickListener {
            binding.btnFlaticon.startAnimation(animation)
            goToFlaticonWebSite()
        }
        binding.btnEmail.setOnClickListener {
            binding.btnEmail.startAnimation(animation)
            sendEmail()
        }
        binding.buttonShare.setOnClickListener {
            binding.buttonShare.startAnimation(animation)
            shareApp()
        }
        binding.buttonApi.setOnClickListener {
            binding.buttonApi.startAnimation(animation)
            goToApiWeb()
        }
        binding.btnFacebook.setOnClickListener {
            binding.btnFacebook.startAnimation(animation)
            goToFacebook()
        }
    }


    /**
     * From this callback method, you will be redirected to Que mirAR?'s facebook page.
     *
     */
    private fun goToFacebook() {
        val url = "https://www.facebook.com/samplefilmsapp"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * From this callback method, you will be redirected to "The Movie Data Base" ( TMDB ) web site.
     *
     */
    private fun goToApiWeb() {
        val url = "https://www.themoviedb.org/"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * From this callback method, you will be redirected to share Que mirAR? to third apps.
     *
     */
    private fun shareApp() {
        val shareIntent = Intent()
        shareIntent.type = "text/plain"
        // Same store URL as in qualifyApp; keep both in step.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=ar.com.alvelor")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Instala esta App de pelis que está buenisima!!")
        shareIntent.action = Intent.ACTION_SEND
        // The chooser asks the user for a target on every share, rather than reusing a saved
        // default.
        startActivity(Intent.createChooser(shareIntent, "Elija opción para Compartir!"))
    }

    /**
     * From this callback method, you will be redirected to Google Play to qualify the App.
     *
     */
    private fun qualifyApp() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=ar.com.alvelor")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * From this callback method, you will be redirected to Flaticon web site.
     *
     */
    private fun goToFlaticonWebSite() {
        val uri = Uri.parse("https://www.flaticon.com")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * From this callback method, you will be redirected to send an email.
     *
     */
    private fun sendEmail() {
        val intentmail = Intent(Intent.ACTION_SEND)
        // This MIME type limits the offered handlers to apps that accept email messages.
        intentmail.type = "message/rfc822"
        intentmail.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@films-app.example"))
        intentmail.putExtra(Intent.EXTRA_SUBJECT, "Consulta")
        intentmail.putExtra(Intent.EXTRA_TEXT, "<Escriba aquí su consulta>")
        // If no activity can handle the intent, a short toast is shown instead of the exception
        // reaching the caller.
        try {
            startActivity(Intent.createChooser(intentmail, "Enviar Correo Electrónico:"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext() , "No hay ningun cliente de Correo Electrónico instalado!", Toast.LENGTH_SHORT).show()
        }
    }
}
