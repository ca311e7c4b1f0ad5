/*
 * Runs a camera QR scanner screen that turns a scanned string into either a returned address or a
 * WalletConnect session, and can also decode a QR code from an image file. Decoded camera frames
 * are posted to the UI thread and funnelled into onScanResult. That method either returns the
 * address with RESULT_OK, connects and finishes, or shows an error and restarts the single-shot
 * preview. The preview starts only after onResume obtains camera permission, and onStop releases
 * the camera, so every return to the screen asks again unless an earlier request was denied. The
 * SwapMode extra, held in scanSource, decides the visible tips and buttons and whether
 * WalletConnect links are accepted.
 */
package com.zendetor.gui.ui.qr

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.material.card.MaterialCardView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ActivityScanQrBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PictureImageEngine
import com.zendetor.gui.R
import com.zendetor.gui.SwapMode
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.extractEvmAddress
import com.zendetor.gui.isEvmAddress
import com.zendetor.gui.isParticleWallet
import com.zendetor.gui.isSolanaAddress
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.walletconnect.ParticleWalletConnect
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.hjq.permissions.OnPermissionCallback
import com.budiyev.android.codescanner.AutoFocusMode
import com.google.zxing.DecodeHintType
import com.google.zxing.common.HybridBinarizer
import com.budiyev.android.codescanner.ScanMode
import com.hjq.permissions.XXPermissions
import com.google.zxing.BarcodeFormat
import com.google.zxing.RGBLuminanceSource
import kotlin.collections.listOf
import com.google.zxing.Result
import java.util.EnumMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanQrActivity : BaseActivity<ActivityScanQrBinding>(R.layout.pn_activity_scan_qr) {

    companion object {
        /**
         * Stores the SwapMode under "from"; initView reads that key back and falls back to NORMAL
         * when it is absent.
         */
        fun createIntent(context: android.content.Context, from: SwapMode) =
            Intent(context, ScanQrActivity::class.java).putExtra("from", from)
    }


    private lateinit var codeScanner: CodeScanner
    /**
     * When set, the next null or empty result shows one error toast and clears the flag, so the
     * toast is shown at most once per call to markPendingEmpty.
     */
    private var waitingForEmptyResult = false
    private var scanSource: SwapMode = SwapMode.NORMAL
    /**
     * Set once a permission request is denied; onResume then skips asking again until the
     * permission shows as granted.
     */
    private var cameraPermissionDenied = false

    fun markPendingEmpty(){
        waitingForEmptyResult = true
    }

    fun onScanResult(result: String?){
        if (result != null) {
            LogUtils.i("result:$result")
            // The extracted string, not the raw text, is both validated and returned to the
            // caller.
            var addressStr = extractEvmAddress(result)
            // Accepted when an EVM address is scanned on an EVM chain that is not Tron, or when a
            // string passing isSolanaAddress is scanned while the chain is Tron or Solana.
            if ((isEvmAddress(addressStr)
                        && ParticleNetwork.getChainInfo().isEvmChain()
                        && !ParticleNetwork.getChainInfo().isTron())
                || (isSolanaAddress(addressStr)
                        && (ParticleNetwork.getChainInfo().isTron()
                        || ParticleNetwork.getChainInfo().isSolanaChain()))
            ) {
                val resultIntent = Intent()
                // The caller reads the address from the "QR_SCAN_RESULT" extra of the activity
                // result.
                resultIntent.putExtra("QR_SCAN_RESULT", addressStr)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (isParticleWallet(ParticleWallet.getWallet())
                &&ParticleNetwork.getChainInfo().isEvmChain()
                &&ParticleWallet.isSupportWalletConnect()
                && ParticleWalletConnect.isWCUri(result)
                && scanSource == SwapMode.HOME
            ){
                ParticleWalletConnect.connect(result)
                finish()
            }else if (!TextUtils.isEmpty(result)){
                ToastyUtil.showError(getString(R.string.pn_qr_scan_error));
                lifecycleScope.launch {
                    // 阻塞2秒
                    delay(2000)
                    // 重启
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        codeScanner.startPreview()
                    }
                }
            }
        }

        // Runs after the branches above, so a null or empty result only produces feedback when
        // markPendingEmpty was called beforehand.
        if (waitingForEmptyResult && TextUtils.isEmpty(result)){
            waitingForEmptyResult = false
            ToastyUtil.showError(getString(R.string.pn_qr_scan_error))
        }

    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.translucent_all)
            .init()

        val scanQrEntry = intent.getSerializableExtra("from")
        if (scanQrEntry != null) {
            scanSource = scanQrEntry as SwapMode
        }

        // The tip text matches the button: WalletConnect tips when the button is visible,
        // address-only tips otherwise.
        if (scanSource == SwapMode.HOME){
            binding.btConnectedSite.visibility = if (isParticleWallet(ParticleWallet.getWallet())&&ParticleNetwork.getChainInfo().isEvmChain()&&ParticleWallet.isSupportWalletConnect()) View.VISIBLE else View.GONE
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.setText(if (isParticleWallet(ParticleWallet.getWallet())&&ParticleNetwork.getChainInfo().isEvmChain()&&ParticleWallet.isSupportWalletConnect()) R.string.pn_qr_scan_tips else R.string.pn_qr_scan_address_tips)
        }else{
            binding.tvTips.visibility = View.GONE
            binding.btConnectedSite.visibility = View.GONE
        }

        val scannerView: CodeScannerView = binding.scannerView
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.setCamera(-1)
        codeScanner.setFormats(CodeScanner.ALL_FORMATS)
        codeScanner.setAutoFocusMode(AutoFocusMode.SAFE)
        codeScanner.setScanMode(ScanMode.SINGLE)
        codeScanner.setAutoFocusEnabled(true)
        codeScanner.setFlashEnabled(false)
        // The scanner's callbacks are set up here, but the preview itself is only started by
        // onResume once permission is granted, or by a tap on the view.
        codeScanner.setDecodeCallback { result ->
            postDecodedResult(result)
        }

        codeScanner.setErrorCallback { error ->
            onScanError(error)
        }

        // Tapping the view restarts a preview that stopped after a single-mode decode.
        scannerView.setOnClickListener { view ->
            codeScanner.startPreview()
        }

        // Create a scaled background bitmap
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        var backgroundScaledBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.pn_bg_qr
            ), screenWidth, screenHeight, true
        )

        // Create a canvas and draw the scaled background on it
        val canvas = Canvas(backgroundScaledBitmap)
        val qrBitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.pn_ic_qr_new
        )

        // Draw the background first
        canvas.drawBitmap(backgroundScaledBitmap, 0f, 0f, null)

        // Create a mask for the hole
        val qrSize = (250 * resources.displayMetrics.density).toInt()
        val holeX = (screenWidth - qrSize) / 2.0f
        val holeY = (screenHeight - qrSize) / 3.0f

        val maskBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap)
        // Truncated to whole pixels, for example 18 dp at density 3 gives a 54 px radius for both
        // corner axes.
        val cornerRadius = (18 * resources.displayMetrics.density).toInt().toFloat()
        val rect = RectF(0f, 0f, qrSize.toFloat(), qrSize.toFloat())
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // Draw rounded rectangle mask
        maskCanvas.drawRoundRect(rect, cornerRadius,
            (18 * resources.displayMetrics.density).toInt().toFloat(), paint)

        // Draw the mask with DST_OUT to create a transparent hole
        val holePaint = Paint().apply {
            // DST_OUT clears the destination wherever the mask is opaque, so the rounded rectangle
            // becomes a see-through window onto the scanner view below.
            xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT)
        }

        // Create final bitmap with hole
        val finalBitmap = Bitmap.createBitmap(backgroundScaledBitmap.width, backgroundScaledBitmap.height, Bitmap.Config.ARGB_8888)
        val finalCanvas = Canvas(finalBitmap)
        finalCanvas.drawBitmap(backgroundScaledBitmap, 0f, 0f, null)
        finalCanvas.drawBitmap(maskBitmap, holeX, holeY, holePaint)

        // Calculate the position of the QR frame
        val qrWidth = (255 * resources.displayMetrics.density).toInt()
        val qrHeight = (255 * resources.displayMetrics.density).toInt()
        val qrX = (backgroundScaledBitmap.width - qrWidth) / 2.0f
        val qrY = (backgroundScaledBitmap.height - qrWidth) / 3.0f

        // Draw the QR frame over the hole
        val finalGlow = Bitmap.createScaledBitmap(qrBitmap, qrWidth, qrHeight, true)
        finalCanvas.drawBitmap(finalGlow, qrX, qrY, null)

        // Show the final bitmap
        binding.ivBackground.setImageBitmap(finalBitmap)
    }

    private fun postDecodedResult(result: Result) {
        // Keeps UI work off the decoder's callback thread, because onScanResult shows toasts, sets
        // the result and finishes the activity.
        runOnUiThread {
            dispatchDecodedResult(result)
        }
    }

    private fun dispatchDecodedResult(result: Result) {
        onScanResult(result.text)
    }

    /**
     * Returns null when the file cannot be loaded, runs out of memory, or holds no readable QR
     * code; every failure is logged instead of thrown.
     */
    fun decodeScannedPath(picturePath: String): Result? {
        try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            var bitmap: Bitmap? = null

            try {
                // The first pass only fills in outWidth and outHeight, since inJustDecodeBounds is
                // true, so no pixels are allocated yet.
                BitmapFactory.decodeFile(picturePath, options)
                options.inSampleSize = 1
                // 计算采样长度
                while (options.outHeight / options.inSampleSize > 1000) options.inSampleSize *= 2
                // 加载缩放后的图片
                options.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeFile(picturePath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            if (null == bitmap) return null

            val width = bitmap.width
            val height = bitmap.height
            val requestedPixelCount = width * height
            val pixels = IntArray(requestedPixelCount)

            // Copies pixels in row-major order, where index idx maps to column idx % width and row
            // idx / width, which is the layout RGBLuminanceSource expects.
            for (idx in 0 until requestedPixelCount) {
                pixels[idx] = bitmap.getPixel(idx % width, idx / width)
            }

            val scannedSource = RGBLuminanceSource(width, height, pixels)
            val mainBitmap = BinaryBitmap(HybridBinarizer(scannedSource))
            val detectResult = MultiFormatReader()
            val typeMaps = EnumMap<DecodeHintType, List<BarcodeFormat>>(DecodeHintType::class.java)
            // Limits the reader to QR codes, so other barcode types in the picture are not
            // reported.
            typeMaps[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
            val readerResult = detectResult.decode(mainBitmap, typeMaps)
            return readerResult
        } catch (e: Exception) {
            Log.e("DecodingError", "Decoding failed: ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null;
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Permission is requested on every resume until it is denied, so the preview restarts after
        // the user returns from settings or another screen.
        if (cameraPermissionDenied && !XXPermissions.isGranted(this@ScanQrActivity, Manifest.permission.CAMERA)) return
        // Clears the flag before asking, so a denial in this request sets it again.
        cameraPermissionDenied = false
        XXPermissions.with(this@ScanQrActivity)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    cameraPermissionDenied = true
                    if (doNotAskAgain) {
                        // When the user chose not to be asked again, the app's permission settings
                        // page is opened, and the resume on return checks the grant again.
                        XXPermissions.startPermissionActivity(this@ScanQrActivity, permissions)
                    }
                }
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // The preview only starts when every requested permission was granted.
                        codeScanner.startPreview()
                    }
                }

            })

    }


    override fun onStop() {
        // Frees the camera on every stop; the next onResume starts the preview again through the
        // permission request.
        codeScanner.releaseResources()
        super.onStop()
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener{finish()}
        val btnPhoto: AppCompatButton = binding.btScanPic
        btnPhoto.setSafeClickListener {
            // Opens the gallery for one image with no camera entry; the chosen picture goes to
            // GalleryResultCallback, which receives this activity.
            PictureSelector.create(this@ScanQrActivity)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(PictureImageEngine())
                .forResult(GalleryResultCallback(this))
        }
        val btnWC: MaterialCardView = binding.btConnectedSite
        btnWC.setSafeClickListener {
            startActivity(Intent(this, ConnectedSiteActivity::class.java))
        }

    }

    private fun onScanError(error: Throwable) {
        // Scanner errors are ignored.
    }


}
