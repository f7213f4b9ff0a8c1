/*
 * Binds six views from a ResultFragment's layout to the fragment's fields and later clears them.
 * The constructor finds each id under the given source view and casts it to TextView or Button.
 * Unbind then nulls the same six fields so the fragment keeps no old views. Construct one binding
 * per view and call unbind at most once.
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

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name goes into that error message.
    target.results = Utils.findRequiredViewAsType(source, R.id.tview_fragment_result_rezultats_punkti, "field 'results'", TextView.class);
    target.resultsCorrectAnswers = Utils.findRequiredViewAsType(source, R.id.tview_fragment_result_rezultatsNUM, "field 'resultsCorrectAnswers'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tview_fragment_result_text, "field 'description'", TextView.class);
    target.mistakesButton = Utils.findRequiredViewAsType(source, R.id.btn_fragment_result_skaitit_kludas, "field 'mistakesButton'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.button_result_back, "field 'back'", Button.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.button_result_next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    ResultFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the fragment even though
    // the view fields are still being nulled.
    this.target = null;

    target.results = null;
    target.resultsCorrectAnswers = null;
    target.description = null;
    target.mistakesButton = null;
    target.back = null;
    target.next = null;
  }
}
