// Stand-in for androidx.viewbinding.ViewBinding (the generated *Binding classes implement it).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
