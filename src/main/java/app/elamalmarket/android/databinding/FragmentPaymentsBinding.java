// Generated-style view binding for layout/fragment_payments.xml.
package app.elamalmarket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvRedirection;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderTitle, @NonNull TextView tvMessage, @NonNull TextView tvTimer, @NonNull Button btnPay, @NonNull TextView tvRedirection) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
    this.tvMessage = tvMessage;
    this.tvTimer = tvTimer;
    this.btnPay = btnPay;
    this.tvRedirection = tvRedirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tvRedirection;
      TextView tvRedirection = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirection == null) {
        break missingId;
      }

      return new FragmentPaymentsBinding((LinearLayout) rootView, tvOrderTitle, tvMessage, tvTimer, btnPay, tvRedirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
