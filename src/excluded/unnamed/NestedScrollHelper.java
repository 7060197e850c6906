package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final xz4 helper;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        // API 35+ gets the platform-backed implementation, older versions a stub
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new wz4(nestedScrollView);
        } else {
            this.helper = new ConstantHolder(17);
        }
    }
}
