/*
 * Inflates the subscription card layout and binds its child views. inflate attaches the inflated
 * root to the given SubscriptionCardView, then looks up eight child ids in a fixed order. The
 * first id that is missing is reported by its resource name, and inflate returns null. The binding
 * keeps only the root, the subscribe button and four text views. The card view, the inner layout
 * and the caption view must be present, but they are not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.subscription.SubscriptionCardView;

public final class SubscriptionCardBinding implements ViewBinding {
    /**
     * The inflated layout root; the layout's top-level view must be a ConstraintLayout, or the
     * cast in inflate fails.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton bSubscribe;

    public final TextView tvSubscribeDescription;

    public final TextView tvSubscriptionPill;

    public final TextView tvSubscriptionPrice;

    public final TextView tvSubscriptionTitle;

    public SubscriptionCardBinding(ConstraintLayout rootView,
                                   AppCompatButton bSubscribe,
                                   TextView tvSubscribeDescription,
                                   TextView tvSubscriptionPill,
                                   TextView tvSubscriptionPrice,
                                   TextView tvSubscriptionTitle) {
        this.rootView = rootView;
        this.bSubscribe = bSubscribe;
        this.tvSubscribeDescription = tvSubscribeDescription;
        this.tvSubscriptionPill = tvSubscriptionPill;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false and then calling addView attaches the root explicitly. The
     * root stays added to parent even when a lookup fails and null is returned.
     */
    public static SubscriptionCardBinding inflate(LayoutInflater inflater, SubscriptionCardView parent) {
        View root = inflater.inflate(R.layout.layout_subscription_card, parent, false);
        parent.addView(root);
        // Updated before each lookup, so when a lookup fails, id still names the view that was not
        // found.
        int id;
        // Any failed null check falls out of this labeled block to the error path below.
        missingId:
        {
            id = R.id.b_subscribe;
            AppCompatButton bSubscribe = (AppCompatButton) ViewFinder.findChildViewById(R.id.b_subscribe, root);
            if (bSubscribe != null) {
                id = R.id.cv_subscribe;
                CardView cvSubscribe = (CardView) ViewFinder.findChildViewById(R.id.cv_subscribe, root);
                if (cvSubscribe != null) {
                    id = R.id.ll_subscribe;
                    ConstraintLayout llSubscribe = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ll_subscribe, root);
                    if (llSubscribe != null) {
                        id = R.id.tv_subscribe_caption;
                        TextView tvSubscribeCaption = (TextView) ViewFinder.findChildViewById(R.id.tv_subscribe_caption, root);
                        if (tvSubscribeCaption != null) {
                            id = R.id.tv_subscribe_description;
                            TextView tvSubscribeDescription = (TextView) ViewFinder.findChildViewById(R.id.tv_subscribe_description, root);
                            if (tvSubscribeDescription != null) {
                                id = R.id.tv_subscription_pill;
                                TextView tvSubscriptionPill = (TextView) ViewFinder.findChildViewById(R.id.tv_subscription_pill, root);
                                if (tvSubscriptionPill != null) {
                                    id = R.id.tv_subscription_price;
                                    TextView tvSubscriptionPrice = (TextView) ViewFinder.findChildViewById(R.id.tv_subscription_price, root);
                                    if (tvSubscriptionPrice != null) {
                                        id = R.id.tv_subscription_title;
                                        TextView tvSubscriptionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_subscription_title, root);
                                        if (tvSubscriptionTitle != null) {
                                            return new SubscriptionCardBinding((ConstraintLayout) root, bSubscribe,
                                                    tvSubscribeDescription, tvSubscriptionPill,
                                                    tvSubscriptionPrice, tvSubscriptionTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, which makes the logged message identify
        // the missing view.
        String missingId1 = root.getResources().getResourceName(id);
        io.sentry.j.k("Missing required view with ID: ".concat(missingId1));
        // Callers receive null, not an exception, when the layout lacks a required view.
        return null;
    }
}
