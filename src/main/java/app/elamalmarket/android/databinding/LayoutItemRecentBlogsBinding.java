// Generated-style view binding for layout/layout_item_recent_blogs.xml.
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

public final class LayoutItemRecentBlogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecentBlogTitle;

  @NonNull
  public final TextView tvRecentBlogDate;

  private LayoutItemRecentBlogsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecentBlogTitle, @NonNull TextView tvRecentBlogDate) {
    this.rootView = rootView;
    this.tvRecentBlogTitle = tvRecentBlogTitle;
    this.tvRecentBlogDate = tvRecentBlogDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_recent_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRecentBlogTitle;
      TextView tvRecentBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBlogTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentBlogDate;
      TextView tvRecentBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBlogDate == null) {
        break missingId;
      }

      return new LayoutItemRecentBlogsBinding((LinearLayout) rootView, tvRecentBlogTitle, tvRecentBlogDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
