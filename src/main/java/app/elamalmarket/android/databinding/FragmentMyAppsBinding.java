// Generated-style view binding for layout/fragment_my_apps.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.elamalmarket.android.R;
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMyAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnViewMode;

  @NonNull
  public final AMSMergeAppView amsMyApp;

  private FragmentMyAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull TextView tvTitle, @NonNull Button btnViewMode, @NonNull AMSMergeAppView amsMyApp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.btnViewMode = btnViewMode;
    this.amsMyApp = amsMyApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnViewMode;
      Button btnViewMode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMode == null) {
        break missingId;
      }

      id = R.id.amsMyApp;
      AMSMergeAppView amsMyApp = ViewBindings.findChildViewById(rootView, id);
      if (amsMyApp == null) {
        break missingId;
      }

      return new FragmentMyAppsBinding((LinearLayout) rootView, btnBack, tvTitle, btnViewMode, amsMyApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
