/*
 * Binds an auth-code layout in both directions: mEnabled drives the button's enabled state, mText
 * fills the EditText, and a listener writes the user's edits back into mText through setText. The
 * setters mark bits 0x1 (enabled) and 0x2 (text), and invalidateAll sets 0x4. executeBindings then
 * applies only what those bits select.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.module_house.BR;

public class HouseIncludeAuthCodeViewBindingImpl extends HouseIncludeAuthCodeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map; the three slots (root 0, codeInput 1, button 2) are all views the layout
    // binds, so no id table is needed to find them.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public HouseIncludeAuthCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root, the EditText and the Button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HouseIncludeAuthCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.authCodeButton.setTag(null);
    this.codeInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both masks 0x5 and 0x6, so a full refresh reapplies enabled and text
        // and also attaches the text watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.ENABLED and BR.TEXT are accepted; any other id returns false.
    if (BR.ENABLED == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (BR.TEXT == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    // When a rebind writes mText into the EditText and the listener reports the same text back,
    // the values are equal, so this returns early and the loop stops.
    if (java.util.Objects.equals(this.mText, Text)) {
        return;
    }
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.TEXT);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    // Objects.equals treats two nulls as equal, so setting null twice does not trigger a rebind.
    if (java.util.Objects.equals(this.mEnabled, Enabled)) {
        return;
    }
    this.mEnabled = Enabled;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ENABLED);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Boolean enabled = mEnabled;
        java.lang.String text = mText;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a null mEnabled unboxes to false, so the button stays disabled until true
            // is set.
            this.authCodeButton.setEnabled(ViewDataBinding.safeUnbox(enabled));
        }
        // 0x6 covers a text change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh (bit 0x4), so the watcher is attached per invalidateAll
            // rather than on every text change. The three null callbacks leave only the inverse
            // listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
  }
    // Writes the edited text back into the bound text variable
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and routes it through setText, so getText reflects
            // what the user typed.
            String newValue = TextViewBindingAdapter.getTextString(codeInput);
            HouseIncludeAuthCodeViewBindingImpl binding = HouseIncludeAuthCodeViewBindingImpl.this;
            if (binding != null) {
                binding.setText(newValue);
            }
        }
    };
}
