/*
 * Composable content lambda for a remote QR code, whose variant is fixed by contentType. Case 0
 * draws the QR code with padding inside a column scope through ParcelFieldReader.drawQrCode. Any
 * other value emits a layout node holding the QR image and, while reconnecting, a banner, then
 * renders the QR content text after the node. The image comes from imageData when present, decoded
 * from Base64 and loaded through Coil's AsyncImagePainter. Otherwise bitmapData is decoded from
 * Base64 straight into a Bitmap. The decoded results are remembered in the composer's slots, so
 * decoding runs again only when the source string changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Trace;
import android.util.Base64;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RemoteQrCodeContent implements TriFunction {
    public final QrInfo qrInfo;
    public final boolean reconnecting;
    /**
     * 0 selects the column variant; every other value selects the node variant.
     */
    public final int contentType;

    public RemoteQrCodeContent(QrInfo qrInfo, boolean reconnecting, int contentType) {
        this.contentType = contentType;
        this.qrInfo = qrInfo;
        this.reconnecting = reconnecting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int contentType = this.contentType;
        k96 unit = k96.a;
        // The change bit for boxScope: it stays 2 unless cv.f reports boxScope changed, in which
        // case it becomes 4.
        int changedFlag = 2;
        boolean reconnecting = this.reconnecting;
        QrInfo qrInfo = this.qrInfo;
        switch (contentType) {
            case 0 -> {
                so2 columnScope = (so2) obj;
                ih0 composer = (ih0) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Bits under mask 17 equal to 16 allow skipping. For example, intValue 16 gives z2
                // false, and cv.O may then skip the body while cv.R keeps the existing content.
                boolean z2 = (intValue & 17) != 16;
                cv1 cv = (cv1) composer;
                if (cv.O(intValue & 1, z2)) {
                    // Opens a group that the cv.p(false) after drawQrCode closes; the open and
                    // close calls must stay paired.
                    cv.V(2076396944, "remoteQRCode");
                    ParcelFieldReader.drawQrCode(androidx.compose.foundation.layout.b.o(BackoffCalculator.padding(SettingsNavHostKt.withLastFocusedItem(ListItemModifier.companion, "remoteQRCode", cv, 54), 0.0f, 8.0f, 1), 2), qrInfo, reconnecting, cv, 0);
                    cv.p(false);
                } else {
                    cv.R();
                }
                return unit;
            }
            default -> {
                wc0 boxScope = (wc0) obj;
                ih0 composer = (ih0) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope.getClass();
                // Bits under mask 6 set to 0 mean the caller gave no change state for boxScope, so
                // it is checked here. For example, intValue 0 with boxScope unchanged becomes 2,
                // and 2 & 19 = 2 is not 18, so the body runs.
                if ((intValue & 6) == 0) {
                    if (((cv1) composer).f(boxScope)) {
                        changedFlag = 4;
                    }
                    intValue |= changedFlag;
                }
                boolean shouldCompose = (intValue & 19) != 18;
                int lowBit = intValue & 1;
                cv1 cv = (cv1) composer;
                if (cv.O(lowBit, shouldCompose)) {
                    DpValue dp = DpFactory.of(6.0f);
                    ListItemModifier modifier = ListItemModifier.companion;
                    ModifierChain sized = DeferredFactory.size(modifier, dp);
                    IntrinsicMeasurePolicy policy = LayoutUtils.getMapping(AppUtils.TopStart, false);
                    // The hash of the composer's T field is later written onto the node as an
                    // Integer.
                    int hashCode = Long.hashCode(cv.T);
                    k04 compositionLocals = cv.l();
                    ModifierChain sized1 = androidx.compose.ui.b.c(cv, sized);
                    LayoutNodeConstants.DEFAULT.getClass();
                    NodeFactory nodeFactory = androidx.compose.ui.node.d.b;
                    cv.b0();
                    // When cv.S is true, a new node is created with nodeFactory; otherwise the
                    // existing node is reused through l0.
                    if (cv.S) {
                        cv.k(nodeFactory);
                    } else {
                        cv.l0();
                    }
                    // Writes node properties through the d setters: measure policy, composition
                    // locals, key hash, an init step, then the modifier.
                    CoroutineUtils.set(cv, androidx.compose.ui.node.d.f, policy);
                    CoroutineUtils.set(cv, androidx.compose.ui.node.d.e, compositionLocals);
                    Integer integer = hashCode;
                    CoroutineUtils.set(cv, androidx.compose.ui.node.d.g, integer);
                    CoroutineUtils.initNode(cv, androidx.compose.ui.node.d.h_2);
                    CoroutineUtils.set(cv, androidx.compose.ui.node.d.d, sized1);

                    // Both branches open and close a group with a distinct key, so switching
                    // qrInfo between null and non-null changes which group occupies the slot.
                    if (qrInfo == null) {
                        cv.Y(1363588622);
                        cv.p(false);
                    } else {
                        String image = qrInfo.bitmapData;
                        String remoteQrCode = qrInfo.imageData;
                        cv.Y(1363588623);
                        EmptyKey emptyKey = ComposeDefaults.empty;
                        androidx.compose.ui.graphics.painter.a painter;
                        // imageData takes precedence; bitmapData is used only when imageData is
                        // null.
                        if (remoteQrCode != null) {
                            cv.Y(323722455);
                            CompositionLocalHolder contextLocal = AndroidCompositionLocals_androidKt.b;
                            Context context = (Context) cv.j(contextLocal);
                            boolean changed = cv.f(remoteQrCode);
                            Object nextState = cv.L();
                            // Decodes on first composition, when the slot holds the empty marker,
                            // or when the string changed. The bytes are stored back with i0, and
                            // Base64 flag 0 is DEFAULT.
                            if (changed || nextState == emptyKey) {
                                nextState = Base64.decode(remoteQrCode, 0);
                                cv.i0(nextState);
                            }
                            byte[] bytes = (byte[]) nextState;
                            ImageRequestBuilder builder = new ImageRequestBuilder(context);
                            builder.data = bytes;
                            builder.decoderFactory = new BytesDecoderFactory();
                            j52 request = builder.build();
                            PainterTransform transform = AsyncImagePainter.C;
                            FileAndLogHelper intPool = SharedPools.intPool;
                            d52 imageLoader = ImageLoaders.get((Context) cv.j(contextLocal));
                            ScopeHolder scopeHolder = (ScopeHolder) cv.j(ExecutorHolder.executor);
                            cv.Y(-1242991349);
                            // Brackets painter setup in a trace section; the finally block ends
                            // the section even if setup throws.
                            Trace.beginSection("rememberAsyncImagePainter");
                            try {
                                j52 request1 = AsyncHelper.rememberRequest(request, cv);
                                AsyncHelper.validate(request1);
                                ImageRequestState state = new ImageRequestState(imageLoader, request1, scopeHolder);
                                Object rememberedPainter = cv.L();
                                // The painter is created once and reused; later compositions only
                                // refresh its fields and request through k(state).
                                if (rememberedPainter == emptyKey) {
                                    rememberedPainter = new AsyncImagePainter(state);
                                    cv.i0(rememberedPainter);
                                }
                                AsyncImagePainter asyncImagePainter = (AsyncImagePainter) rememberedPainter;
                                painter = asyncImagePainter;
                                Object rememberedScope = cv.L();
                                // The coroutine scope is created once and remembered in the same
                                // way as the painter.
                                if (rememberedScope == emptyKey) {
                                    rememberedScope = ContentLambdas.createScope(EmptyCoroutineContext.INSTANCE, cv);
                                    cv.i0(rememberedScope);
                                }
                                // These fields are reassigned on every composition before k(state)
                                // applies the new request state.
                                asyncImagePainter.s = (CoroutineScopeHandle) rememberedScope;
                                asyncImagePainter.t = transform;
                                asyncImagePainter.u = null;
                                asyncImagePainter.v = intPool;
                                asyncImagePainter.w = 1;
                                asyncImagePainter.x = AsyncHelper.rememberSizeResolver(cv);
                                asyncImagePainter.k(state);
                                // Closes the -1242991349 group; the later cv.p(false) closes the
                                // 323722455 group.
                                cv.p(false);
                            } finally {
                                Trace.endSection();
                            }
                            cv.p(false);
                        } else {
                            cv.Y(324256802);
                            boolean changed = cv.f(image);
                            Object nextState = cv.L();
                            if (changed || nextState == emptyKey) {
                                byte[] remoteQrCode1 = Base64.decode(image, 0);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(remoteQrCode1, 0, remoteQrCode1.length);
                                // Bytes that are not a decodable image give null; a blank
                                // transparent bitmap is drawn in its place.
                                if (bitmap == null) {
                                    // The 1×1 bitmap is created only when decoding fails; a
                                    // successful decode is used as is.
                                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                }
                                DrawPath imageBitmap = new DrawPath(bitmap);
                                nextState = new BitmapPainter(imageBitmap);
                                cv.i0(nextState);
                            }
                            painter = (BitmapPainter) nextState;
                            cv.p(false);
                        }
                        // Draws whichever painter was chosen. The modifier chain fades the image
                        // to 0.5 while reconnecting and 1 otherwise, applies b.c with 0.6666667,
                        // then decorate, and aligns it with QrAlignment.
                        DeferredFactory.drawImage(painter,
                                null,
                                FlowOperators.withPolicy(ModifierShapes.decorate(androidx.compose.foundation.layout.b.c(LifecycleScope.fade(modifier, reconnecting ? 0.5f : 1.0f), 0.6666667f)), AppUtils.QrAlignment),
                                null,
                                null,
                                0.0f,
                                null,
                                cv,
                                56,
                                120);
                        cv.p(false);
                    }
                    // The banner is built only while reconnecting, from the reconnect string
                    // resource in bannerText color. It sits on a corail01 background with the
                    // default shape, aligned with BannerAlignment, sized with 4 dp and offset by
                    // 8.
                    if (reconnecting) {
                        cv.Y(1364927451);
                        String s = FragmentUtils.getStringResource(cv, R.string.remote_trying_to_reconnect);
                        long textColor = ColorValues.bannerText;
                        ModifierChain modifier1 = LifecycleScope.fade(BackoffCalculator.offset(CoroutineScopeFactory.withBackground(DeferredFactory.size(FlowOperators.withPolicy(modifier, AppUtils.BannerAlignment), DpFactory.of(4.0f)), CoroutineLauncher.getColorFromResources(cv, R.color.corail01), ModifierShapes.defaultShape), 8.0f), 1.0f);
                        gx5.b(s, modifier1, textColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, null, cv, 384, 0, 130552);
                        cv.p(false);
                    } else {
                        cv.Y(1365467006);
                        cv.p(false);
                    }
                    // Closes the node opened after b0; the QR content text below is emitted
                    // outside it.
                    cv.p(true);
                    if (qrInfo == null) {
                        cv.Y(1575035550);
                        cv.p(false);
                    } else {
                        cv.Y(1575035551);
                        // Renders qrInfo.content with 8 passed as the second paddingWith value,
                        // then applies TextColorProvider.
                        FragmentViewBinding.render(qrInfo.content, null, 0, 0, BackoffCalculator.paddingWith(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13).then(new TextColorProvider()), cv, 0, 14);
                        cv.p(false);
                    }
                } else {
                    // Runs when cv.O declines; the composer skips the group and keeps what it
                    // already holds.
                    cv.R();
                }

                return unit;
            }
        }
    }
}
