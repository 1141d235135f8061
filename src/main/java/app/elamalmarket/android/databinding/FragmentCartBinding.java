// Generated-style view binding for layout/fragment_cart.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.elamalmarket.android.R;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMSTitleBar amsTitleBar;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageView ivCouponDiscount;

  @NonNull
  public final ImageView ivRewardsCancel;

  @NonNull
  public final LinearLayout llCouponDiscount;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final RecyclerView rvAppliedCoupons;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final NestedScrollView svCart;

  @NonNull
  public final TextView tvCouponDiscountAmount;

  @NonNull
  public final TextView tvCouponsEntry;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvRewardsAmount;

  @NonNull
  public final TextView tvSubtotalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull AMSTitleBar amsTitleBar, @NonNull Button btnCheckout, @NonNull ImageView ivCouponDiscount, @NonNull ImageView ivRewardsCancel, @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llRewards, @NonNull RecyclerView rvAppliedCoupons, @NonNull RecyclerView rvCartItems, @NonNull RecyclerView rvCoupons, @NonNull NestedScrollView svCart, @NonNull TextView tvCouponDiscountAmount, @NonNull TextView tvCouponsEntry, @NonNull TextView tvEmptyCart, @NonNull TextView tvRewardsAmount, @NonNull TextView tvSubtotalAmount, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.amsTitleBar = amsTitleBar;
    this.btnCheckout = btnCheckout;
    this.ivCouponDiscount = ivCouponDiscount;
    this.ivRewardsCancel = ivRewardsCancel;
    this.llCouponDiscount = llCouponDiscount;
    this.llRewards = llRewards;
    this.rvAppliedCoupons = rvAppliedCoupons;
    this.rvCartItems = rvCartItems;
    this.rvCoupons = rvCoupons;
    this.svCart = svCart;
    this.tvCouponDiscountAmount = tvCouponDiscountAmount;
    this.tvCouponsEntry = tvCouponsEntry;
    this.tvEmptyCart = tvEmptyCart;
    this.tvRewardsAmount = tvRewardsAmount;
    this.tvSubtotalAmount = tvSubtotalAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amsTitleBar;
      AMSTitleBar amsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (amsTitleBar == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.ivCouponDiscount;
      ImageView ivCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ivRewardsCancel;
      ImageView ivRewardsCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsCancel == null) {
        break missingId;
      }

      id = R.id.llCouponDiscount;
      LinearLayout llCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.rvAppliedCoupons;
      RecyclerView rvAppliedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedCoupons == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.svCart;
      NestedScrollView svCart = ViewBindings.findChildViewById(rootView, id);
      if (svCart == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscountAmount;
      TextView tvCouponDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponsEntry;
      TextView tvCouponsEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsEntry == null) {
        break missingId;
      }

      id = R.id.tvEmptyCart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      id = R.id.tvRewardsAmount;
      TextView tvRewardsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAmount == null) {
        break missingId;
      }

      id = R.id.tvSubtotalAmount;
      TextView tvSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new FragmentCartBinding((LinearLayout) rootView, amsTitleBar, btnCheckout, ivCouponDiscount, ivRewardsCancel, llCouponDiscount, llRewards, rvAppliedCoupons, rvCartItems, rvCoupons, svCart, tvCouponDiscountAmount, tvCouponsEntry, tvEmptyCart, tvRewardsAmount, tvSubtotalAmount, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
