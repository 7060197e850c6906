package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_subscription layout.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BrowseFrameLayout bflSubscriptions;

  public final BrowseFrameLayout bflSubscribe;

  public final Button scvPremium;

  public final BrowseFrameLayout bflSubscribePro;

  public final Button scvPro;

  public final BrowseFrameLayout bflAffiliate;

  public final Button bAffiliateSubscribe;

  public final BrowseFrameLayout bflSubscribeWeb;

  public final TextView tvSubscribeWeb;

  public final ImageView ivSubscribeQr;

  public final BrowseFrameLayout bflLogin;

  public final Button bSignin;

  private FragmentSubscriptionBinding(LinearLayout rootView, BrowseFrameLayout bflSubscriptions, BrowseFrameLayout bflSubscribe, Button scvPremium, BrowseFrameLayout bflSubscribePro, Button scvPro, BrowseFrameLayout bflAffiliate, Button bAffiliateSubscribe, BrowseFrameLayout bflSubscribeWeb, TextView tvSubscribeWeb, ImageView ivSubscribeQr, BrowseFrameLayout bflLogin, Button bSignin) {
    this.rootView = rootView;
    this.bflSubscriptions = bflSubscriptions;
    this.bflSubscribe = bflSubscribe;
    this.scvPremium = scvPremium;
    this.bflSubscribePro = bflSubscribePro;
    this.scvPro = scvPro;
    this.bflAffiliate = bflAffiliate;
    this.bAffiliateSubscribe = bAffiliateSubscribe;
    this.bflSubscribeWeb = bflSubscribeWeb;
    this.tvSubscribeWeb = tvSubscribeWeb;
    this.ivSubscribeQr = ivSubscribeQr;
    this.bflLogin = bflLogin;
    this.bSignin = bSignin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bfl_subscriptions;
      BrowseFrameLayout bflSubscriptions = rootView.findViewById(id);
      if (bflSubscriptions == null) {
        break missingId;
      }
      id = R.id.bfl_subscribe;
      BrowseFrameLayout bflSubscribe = rootView.findViewById(id);
      if (bflSubscribe == null) {
        break missingId;
      }
      id = R.id.scv_premium;
      Button scvPremium = rootView.findViewById(id);
      if (scvPremium == null) {
        break missingId;
      }
      id = R.id.bfl_subscribe_pro;
      BrowseFrameLayout bflSubscribePro = rootView.findViewById(id);
      if (bflSubscribePro == null) {
        break missingId;
      }
      id = R.id.scv_pro;
      Button scvPro = rootView.findViewById(id);
      if (scvPro == null) {
        break missingId;
      }
      id = R.id.bfl_affiliate;
      BrowseFrameLayout bflAffiliate = rootView.findViewById(id);
      if (bflAffiliate == null) {
        break missingId;
      }
      id = R.id.b_affiliate_subscribe;
      Button bAffiliateSubscribe = rootView.findViewById(id);
      if (bAffiliateSubscribe == null) {
        break missingId;
      }
      id = R.id.bfl_subscribe_web;
      BrowseFrameLayout bflSubscribeWeb = rootView.findViewById(id);
      if (bflSubscribeWeb == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_web;
      TextView tvSubscribeWeb = rootView.findViewById(id);
      if (tvSubscribeWeb == null) {
        break missingId;
      }
      id = R.id.iv_subscribe_qr;
      ImageView ivSubscribeQr = rootView.findViewById(id);
      if (ivSubscribeQr == null) {
        break missingId;
      }
      id = R.id.bfl_login;
      BrowseFrameLayout bflLogin = rootView.findViewById(id);
      if (bflLogin == null) {
        break missingId;
      }
      id = R.id.b_signin;
      Button bSignin = rootView.findViewById(id);
      if (bSignin == null) {
        break missingId;
      }
      return new FragmentSubscriptionBinding((LinearLayout) rootView, bflSubscriptions, bflSubscribe, scvPremium, bflSubscribePro, scvPro, bflAffiliate, bAffiliateSubscribe, bflSubscribeWeb, tvSubscribeWeb, ivSubscribeQr, bflLogin, bSignin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
