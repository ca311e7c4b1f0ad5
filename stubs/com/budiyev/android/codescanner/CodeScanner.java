// Stand-in for code-scanner's CodeScanner (com.budiyev.android.codescanner, JitPack only): shows
// the camera preview in a CodeScannerView and decodes its frames with ZXing. Where there is no
// camera, the setting pn.camera.image (system property, or environment variable PN_CAMERA_IMAGE)
// names an image file that stands for what the camera sees; startPreview then decodes that image.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final CodeScannerView mView;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private int mCameraId = CAMERA_BACK;
    private AutoFocusMode mAutoFocusMode = AutoFocusMode.SAFE;
    private ScanMode mScanMode = ScanMode.SINGLE;
    private boolean mAutoFocusEnabled = true;
    private boolean mFlashEnabled;
    private DecodeCallback mDecodeCallback;
    private ErrorCallback mErrorCallback;
    private Camera mCamera;
    private HandlerThread mDecoderThread;
    private volatile boolean mDecoding;

    public CodeScanner(Context context, CodeScannerView view) {
        mView = view;
        setFormats(ALL_FORMATS);
    }

    public void setCamera(int cameraId) {
        mCameraId = cameraId;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        mReader.setHints(hints);
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        mAutoFocusMode = autoFocusMode;
    }

    public void setScanMode(ScanMode scanMode) {
        mScanMode = scanMode;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        mAutoFocusEnabled = enabled;
    }

    /**
     * Flash and auto focus settings are read only when the camera opens, so a change during a
     * running preview does nothing until the next open. The library applies such a change to the
     * running camera at once.
     */
    public void setFlashEnabled(boolean enabled) {
        mFlashEnabled = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        mDecodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        mErrorCallback = callback;
    }

    /** Opens the camera if needed and starts decoding preview frames. */
    public void startPreview() {
        String image = System.getProperty("pn.camera.image", System.getenv("PN_CAMERA_IMAGE"));
        if (image != null) {
            decodeImage(image);
            return;
        }
        try {
            if (mCamera == null) openCamera();
            mDecoding = true;
            mCamera.startPreview();
            requestFrame();
        } catch (RuntimeException e) {
            releaseResources();
            if (mErrorCallback != null) mErrorCallback.onError(e);
        }
    }

    /** Stops the preview and frees the camera and the decoder thread. */
    public void releaseResources() {
        mDecoding = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mDecoderThread != null) {
            mDecoderThread.quit();
            mDecoderThread = null;
        }
    }

    private void openCamera() {
        int facing = mCameraId == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = mCameraId >= 0 ? mCameraId : 0;
        if (mCameraId < 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
        }
        mCamera = Camera.open(id);
        Camera.Parameters params = mCamera.getParameters();
        if (mAutoFocusEnabled) {
            String mode = mAutoFocusMode == AutoFocusMode.CONTINUOUS
                    ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
            // SAFE only sets FOCUS_MODE_AUTO once here, and focus is never requested again later,
            // whereas the library's SAFE mode keeps triggering focus at an interval.
            if (params.getSupportedFocusModes().contains(mode)) params.setFocusMode(mode);
        }
        if (params.getSupportedFlashModes() != null) {
            params.setFlashMode(mFlashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        mCamera.setParameters(params);
        // The orientation is fixed at 90 degrees; the library works it out from the display
        // rotation and the camera's mounting.
        mCamera.setDisplayOrientation(90);
        try {
            mCamera.setPreviewDisplay(mView.getPreviewView().getHolder());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        mView.getPreviewView().getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mCamera == null) return;
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (java.io.IOException e) {
                    if (mErrorCallback != null) mErrorCallback.onError(e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        mDecoderThread = new HandlerThread("cs-decoder");
        mDecoderThread.start();
    }

    /** Decodes the image file as one camera frame, on the decoder thread. */
    private void decodeImage(String path) {
        mDecoding = true;
        if (mDecoderThread == null) {
            mDecoderThread = new HandlerThread("cs-decoder");
            mDecoderThread.start();
        }
        new Handler(mDecoderThread.getLooper()).post(() -> {
            // read here rather than with decodeFile, whose close needs java.io opened to Robolectric on JDK 17
            Bitmap bitmap;
            try {
                byte[] data = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (java.io.IOException e) {
                bitmap = null;
            }
            if (bitmap == null) {
                if (mErrorCallback != null) mErrorCallback.onError(new java.io.FileNotFoundException(path));
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Result result = null;
            try {
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            } catch (ReaderException notFound) {
                // no code in the image
            } finally {
                mReader.reset();
            }
            if (result != null && mDecoding) {
                if (mScanMode == ScanMode.SINGLE) mDecoding = false;
                if (mDecodeCallback != null) mDecodeCallback.onDecoded(result);
            }
        });
    }

    private void requestFrame() {
        if (mCamera == null || !mDecoding) return;
        final Handler decoder = new Handler(mDecoderThread.getLooper());
        mCamera.setOneShotPreviewCallback((data, camera) -> decoder.post(() -> decode(data, camera)));
    }

    private void decode(byte[] data, Camera camera) {
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException released) {
            return;
        }
        Result result = null;
        try {
            // The whole preview frame is decoded; the library decodes only the part inside the
            // view's frame rectangle.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException notFound) {
            // no code in this frame
        } finally {
            mReader.reset();
        }
        if (result != null) {
            if (mScanMode == ScanMode.SINGLE) mDecoding = false;
            if (mDecodeCallback != null) mDecodeCallback.onDecoded(result);
        }
        if (mDecoding) mView.post(this::requestFrame);
    }
}
