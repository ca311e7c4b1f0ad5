package com.zendetor.gui;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import coil.transform.CircleCropTransformation;
import com.blankj.utilcode.util.SizeUtils;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.Comparator;

import network.particle.chains.ChainInfo;

/**
 * Static helpers with no state of their own; every call works only on the views passed in.
 */
public final class ImageBindingAdapter {

    /**
     * Clips a view to a rectangle with corners of the given radius in pixels.
     */
    public static final class RoundedOutlineProvider extends ViewOutlineProvider {
        /**
         * In pixels; callers convert from dp with SizeUtils.dp2px first.
         */
        public final float radius;

        public RoundedOutlineProvider(float f) {
            this.radius = f;
        }

        @Override // android.view.ViewOutlineProvider
        public final void getOutline(final View view, final Outline outline) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(outline, "outline");
            // Uses the view's size at the moment the outline is requested, so the clip matches the
            // view's current bounds.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
        }
    }

    /**
     * An EVM native-token address shows the native icon of chain l, or of the current chain when l
     * is null or negative. Otherwise str is loaded as an image, and nothing is loaded when str is
     * null.
     */
    public static final void loadChainOrTokenIcon(final ImageView imageView, final String str, final Drawable drawable, final Boolean bool, final Drawable drawable2, final String str2, final Long l) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (str2 != null) {
            Intrinsics.checkNotNullParameter(str2, "<this>");
        }
        // The native branch returns after its request, so str, both drawables and bool are ignored
        // there. With str2 the native address and l = 56, the icon of chain 56 loads whatever str
        // holds.
        if (str2 != null ? ChainExtKt.isEvmNativeAddress(str2) : false) {
            if (l == null || l.longValue() < 0) {
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(ChainUtilsKt.getNativeTokenIcon(null)).target(imageView).build());
                return;
            } else {
                Comparator<ChainInfo> comparator = ChainUtilsKt.chainComparator;
                // getChainById throws for an id that belongs to no known chain.
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(l.longValue()))).target(imageView).build());
                return;
            }
        }
        if (str != null) {
            String resolveIpfsUrl = resolveIpfsUrl(str);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder target = new ImageRequest.Builder(imageView.getContext()).data(resolveIpfsUrl).target(imageView);
            // Only an explicit true applies the circle crop; null counts as false.
            if (Intrinsics.areEqual(bool, true)) {
                target.transformations(new CircleCropTransformation());
            }
            if (drawable != null) {
                target.placeholder(drawable);
            }
            if (drawable2 != null) {
                target.error(drawable2);
            }
            imageLoader.enqueue(target.build());
        }
    }

    public static final String resolveIpfsUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "ipfs");
        if (!StringsKt.startsWith(str, "ipfs://", false)) {
            return str;
        }
        String substring = str.substring(7);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        // URLEncoder uses form encoding with the platform's default charset, so spaces become +
        // rather than %20.
        return "https://ipfs.walletkit.example/" + URLEncoder.encode(substring).replace("%2F", "/");
    }

    /**
     * Unlike loadChainOrTokenIcon, every URL loaded here gets TokenImageTransformation, built from
     * a global context rather than the view's, and there is no circle crop option.
     */
    public static final void loadTokenImage(final ImageView imageView, final String str, final Drawable drawable, final Drawable drawable2) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Null or empty URLs show the default token drawable instead.
        if (TextUtils.isEmpty(str)) {
            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(Integer.valueOf(R.drawable.pn_ic_token_normal)).target(imageView).build());
            return;
        }
        if (str != null) {
            String resolveIpfsUrl = resolveIpfsUrl(str);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder target = new ImageRequest.Builder(imageView.getContext()).data(resolveIpfsUrl).target(imageView);
            target.transformations(new TokenImageTransformation(ParticleNetwork.INSTANCE.getContext()));
            if (drawable != null) {
                target.placeholder(drawable);
            }
            if (drawable2 != null) {
                target.error(drawable2);
            }
            imageLoader.enqueue(target.build());
        }
    }

    /**
     * The rounded outline stays on the view after this call, so a recycled view later passed num =
     * null keeps its old corners. Example: num = 8 on a density of 2.0 gives a 16 px radius.
     */
    public static final void loadDrawableWithRadius(final ImageView imageView, final Drawable drawable, final Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // A radius of null or zero or below leaves the current outline unchanged; otherwise it is
        // taken in dp.
        if (num != null && num.intValue() > 0) {
            imageView.setOutlineProvider(new RoundedOutlineProvider(SizeUtils.dp2px(num.intValue())));
            // Without clipToOutline the provider would shape only the shadow; this makes it clip
            // the image.
            imageView.setClipToOutline(true);
        }
        // An in-memory drawable still goes through Coil, so it appears after the request
        // completes, not during this call.
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(drawable).target(imageView).build());
    }

    /**
     * Fixed 6 dp corner radius.
     */
    public static final void applyRoundedOutline(final ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // 6 dp at a density of 2.0 is 12 px.
        imageView.setOutlineProvider(new RoundedOutlineProvider(SizeUtils.dp2px(6)));
        imageView.setClipToOutline(true);
    }
}
