package com.app.syrolia

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.syrolia.ui.ScannerCodeCoroutine
import app.syrolia.ui.ScannerFragmentArgs
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scans a QR code for the withdraw screen's address or tag; the argument "type" is the key the
 * text goes back under (ScannerCodeCoroutine puts it in the previous entry's saved state and
 * leaves). The camera's permission is asked for first; without it the screen closes.
 */
class ScannerFragment : Fragment(R.layout.fragment_scanner) {

    @JvmField
    val args = NavArgsLazy(ScannerFragmentArgs::class) { requireArguments() }

    private var barcodeView: DecoratedBarcodeView? = null

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) barcodeView?.resume() else findNavController().popBackStack()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barcodeView = view.findViewById(R.id.barcodeView)
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener { findNavController().popBackStack() }
        initCodeScanner()
    }

    // One code per visit: the first result is handed back and the screen leaves.
    private fun initCodeScanner() {
        barcodeView?.decodeSingle(BarcodeCallback { result ->
            @Suppress("UNCHECKED_CAST")
            val block = ScannerCodeCoroutine(this, result.result, null) as suspend CoroutineScope.() -> Unit
            viewLifecycleOwner.lifecycleScope.launch(block = block)
        })
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView?.resume()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        barcodeView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        barcodeView = null
    }
}
