// Generated-style view binding for layout/layout_item_popular_blog.xml.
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

public final class LayoutItemPopularBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGridPostTitle;

  @NonNull
  public final TextView tvGridPostDescription;

  private LayoutItemPopularBlogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGridPostTitle, @NonNull TextView tvGridPostDescription) {
    this.rootView = rootView;
    this.tvGridPostTitle = tvGridPostTitle;
    this.tvGridPostDescription = tvGridPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPopularBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPopularBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_popular_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPopularBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGridPostTitle;
      TextView tvGridPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPostTitle == null) {
        break missingId;
      }

      id = R.id.tvGridPostDescription;
      TextView tvGridPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPostDescription == null) {
        break missingId;
      }

      return new LayoutItemPopularBlogBinding((LinearLayout) rootView, tvGridPostTitle, tvGridPostDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
