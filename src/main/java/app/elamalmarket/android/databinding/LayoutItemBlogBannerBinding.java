// Generated-style view binding for layout/layout_item_blog_banner.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.elamalmarket.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutItemBlogBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerExcerpt;

  private LayoutItemBlogBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerExcerpt) {
    this.rootView = rootView;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerExcerpt = tvBannerExcerpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_blog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlogBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerExcerpt;
      TextView tvBannerExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerExcerpt == null) {
        break missingId;
      }

      return new LayoutItemBlogBannerBinding((LinearLayout) rootView, tvBannerTitle, tvBannerExcerpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
