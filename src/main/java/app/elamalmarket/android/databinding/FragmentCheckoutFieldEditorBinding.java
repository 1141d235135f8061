// Generated-style view binding for layout/fragment_checkout_field_editor.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.elamalmarket.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCheckoutFieldEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button amsButton;

  @NonNull
  public final TextView tvBillingLabel;

  @NonNull
  public final LinearLayout llContainerBilling;

  @NonNull
  public final TextView tvShippingLabel;

  @NonNull
  public final LinearLayout llContainerShipping;

  private FragmentCheckoutFieldEditorBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull NestedScrollView nestedScrollView, @NonNull Button amsButton, @NonNull TextView tvBillingLabel, @NonNull LinearLayout llContainerBilling, @NonNull TextView tvShippingLabel, @NonNull LinearLayout llContainerShipping) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.nestedScrollView = nestedScrollView;
    this.amsButton = amsButton;
    this.tvBillingLabel = tvBillingLabel;
    this.llContainerBilling = llContainerBilling;
    this.tvShippingLabel = tvShippingLabel;
    this.llContainerShipping = llContainerShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutFieldEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutFieldEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_field_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutFieldEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.amsButton;
      Button amsButton = ViewBindings.findChildViewById(rootView, id);
      if (amsButton == null) {
        break missingId;
      }

      id = R.id.tvBillingLabel;
      TextView tvBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingLabel == null) {
        break missingId;
      }

      id = R.id.llContainerBilling;
      LinearLayout llContainerBilling = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBilling == null) {
        break missingId;
      }

      id = R.id.tvShippingLabel;
      TextView tvShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLabel == null) {
        break missingId;
      }

      id = R.id.llContainerShipping;
      LinearLayout llContainerShipping = ViewBindings.findChildViewById(rootView, id);
      if (llContainerShipping == null) {
        break missingId;
      }

      return new FragmentCheckoutFieldEditorBinding((LinearLayout) rootView, progressBar, nestedScrollView, amsButton, tvBillingLabel, llContainerBilling, tvShippingLabel, llContainerShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
