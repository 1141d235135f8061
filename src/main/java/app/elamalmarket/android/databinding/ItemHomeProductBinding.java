// Generated-style view binding for layout/item_home_product.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cart.ui.HomeCardView;
import app.elamalmarket.android.R;
import com.appmysite.baselibrary.composeview.AmsComposeView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemHomeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeCardView backgroundTransparentImage;

  @NonNull
  public final AmsComposeView ambassadorImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout rlcategory;

  @NonNull
  public final ImageView ivbadge;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final ImageView wishlistIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView tvProductReviewCount;

  @NonNull
  public final TextView tvPreviousPrice;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageView ivAdd;

  private ItemHomeProductBinding(@NonNull LinearLayout rootView, @NonNull HomeCardView backgroundTransparentImage, @NonNull AmsComposeView ambassadorImage, @NonNull ImageView productImage, @NonNull RelativeLayout rlcategory, @NonNull ImageView ivbadge, @NonNull TextView tvBadge, @NonNull TextView tvCategoryName, @NonNull ImageView wishlistIcon, @NonNull TextView tvName, @NonNull LinearLayout llRating, @NonNull RatingBar productRating, @NonNull TextView tvProductReviewCount, @NonNull TextView tvPreviousPrice, @NonNull TextView tvMrpPrice, @NonNull ImageView ivRemove, @NonNull ImageView ivDecrease, @NonNull TextView tvQuantity, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.backgroundTransparentImage = backgroundTransparentImage;
    this.ambassadorImage = ambassadorImage;
    this.productImage = productImage;
    this.rlcategory = rlcategory;
    this.ivbadge = ivbadge;
    this.tvBadge = tvBadge;
    this.tvCategoryName = tvCategoryName;
    this.wishlistIcon = wishlistIcon;
    this.tvName = tvName;
    this.llRating = llRating;
    this.productRating = productRating;
    this.tvProductReviewCount = tvProductReviewCount;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvMrpPrice = tvMrpPrice;
    this.ivRemove = ivRemove;
    this.ivDecrease = ivDecrease;
    this.tvQuantity = tvQuantity;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_transparent_image;
      HomeCardView backgroundTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTransparentImage == null) {
        break missingId;
      }

      id = R.id.ambassador_image;
      AmsComposeView ambassadorImage = ViewBindings.findChildViewById(rootView, id);
      if (ambassadorImage == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rlcategory;
      RelativeLayout rlcategory = ViewBindings.findChildViewById(rootView, id);
      if (rlcategory == null) {
        break missingId;
      }

      id = R.id.ivbadge;
      ImageView ivbadge = ViewBindings.findChildViewById(rootView, id);
      if (ivbadge == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.wishlistIcon;
      ImageView wishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.tvProductReviewCount;
      TextView tvProductReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewCount == null) {
        break missingId;
      }

      id = R.id.tvPreviousPrice;
      TextView tvPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPrice == null) {
        break missingId;
      }

      id = R.id.tvMrpPrice;
      TextView tvMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpPrice == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemHomeProductBinding((LinearLayout) rootView, backgroundTransparentImage, ambassadorImage, productImage, rlcategory, ivbadge, tvBadge, tvCategoryName, wishlistIcon, tvName, llRating, productRating, tvProductReviewCount, tvPreviousPrice, tvMrpPrice, ivRemove, ivDecrease, tvQuantity, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
