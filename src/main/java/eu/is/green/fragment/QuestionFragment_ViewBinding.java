/*
 * Connects QuestionFragment's annotated fields and click methods to the views inside a given root
 * view. The constructor looks up each required view by id, assigns it to the fragment, and
 * attaches click listeners that call onPrevPressed, onNextPressed and onFinishPressed. unbind
 * nulls those fields, detaches the listeners, and may be called only once.
 */
package eu.is.green.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.is.green.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * The three button views are kept here so unbind can remove their click listeners after the
   * fragment's fields are cleared.
   */
  private View prevButtonView;

  private View nextButtonView;

  private View finishButtonView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field when the id is missing from
    // the layout or has a different view type.
    target.questionName = Utils.findRequiredViewAsType(source, R.id.t_question_name, "field 'questionName'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.t_question_number, "field 'questionNumber'", TextView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.tview_fragment_question_jautajums, "field 'questionText'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.btn_fragment_question_prev, "field 'prev' and method 'onPrevPressed'");
    target.prev = Utils.castView(view, R.id.btn_fragment_question_prev, "field 'prev'", Button.class);
    prevButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not advance the
    // question twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_question_next, "field 'next' and method 'onNextPressed'");
    target.next = Utils.castView(view, R.id.btn_fragment_question_next, "field 'next'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_question_finish, "field 'finish' and method 'onFinishPressed'");
    target.finish = Utils.castView(view, R.id.btn_fragment_question_finish, "field 'finish'", Button.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishPressed();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rbg_fragment_question, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws instead of running again with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionName = null;
    target.questionNumber = null;
    target.questionText = null;
    target.prev = null;
    target.next = null;
    target.finish = null;
    target.radioGroup = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // click handlers after unbinding.
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
