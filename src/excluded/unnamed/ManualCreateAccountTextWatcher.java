/*
 * Reacts to edits in a ManualCreateAccountFragment field by asking the fragment to recompute
 * whether submit is enabled. The kind value picks a switch branch when the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitro.kfandroid.remotelogin.ManualCreateAccountFragment;

public final class ManualCreateAccountTextWatcher implements TextWatcher {
  public final int kind;
  public final ManualCreateAccountFragment fragment;

  public ManualCreateAccountTextWatcher(ManualCreateAccountFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  private final void afterChangedNoOp(Editable s) {}

  private final void afterChangedDefault(Editable s) {}

  private final void beforeChangedNoOp(int start, int count, int after, CharSequence s) {}

  private final void onChangedNoOp(int start, int before, int count, CharSequence s) {}

  /**
   * Only onTextChanged does work; this method and beforeTextChanged read kind and discard it, so
   * the start and end of an edit trigger nothing.
   */
  @Override
  public final void afterTextChanged(Editable s) {
    var unused = this.kind;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    var unused = this.kind;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    var index = this.kind;

    // Each text change calls updateSubmitEnabled whatever the kind, so kind 0 and every other
    // value behave alike.
    switch(index) {
      case 0:
        final var l = ManualCreateAccountFragment.delegatedProperties;

        final var inner = this.fragment;
        inner.updateSubmitEnabled();

        break;
      default:
        final var l0 = ManualCreateAccountFragment.delegatedProperties;

        final var inners = this.fragment;
        inners.updateSubmitEnabled();

        break;
    }
  }
}
