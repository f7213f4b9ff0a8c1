/*
 * Connects RegisterFragment's eight annotated fields to views found by id under a given root view,
 * and clears them in unbind. There are no click bindings here, because RegisterFragment sets its
 * button listener itself.
 */
package eu.is.green.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.is.green.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws with the field name, so
    // the layout must contain all eight views.
    target.name = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_vards, "field 'name'", TextView.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_uzvards, "field 'surname'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_adrese, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_talrunis, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_epasts, "field 'email'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_parole, "field 'password'", TextView.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.tview_fragm_register_atkartotparole, "field 'repeatPassword'", TextView.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.btn_fragm_register_register, "field 'registerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.surname = null;
    target.address = null;
    target.phone = null;
    target.email = null;
    target.password = null;
    target.repeatPassword = null;
    target.registerButton = null;
  }
}
