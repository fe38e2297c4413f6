/*
 * Concrete binding for io_vpn_fragment_main. It collects the layout's views into an array by id,
 * hands them to the base constructor and tracks one dirty bit. The static table gives view ids
 * slots 1 to 25, and slot 0 holds the root RelativeLayout. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings update no views. executeBindings only
 * clears the flags that invalidateAll sets.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fast.unblock.vpnmaster.proxy.vpn.free.R;

public class IoVpnFragmentMainBindingImpl extends IoVpnFragmentMainBinding {

    /**
     * Null means mapBindings gets no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        // Slot 0 is absent from this table; the array constructor reads it as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionStatus, 1);
        sViewsWithIds.put(R.id.speed_main, 2);
        sViewsWithIds.put(R.id.byteInTv, 3);
        sViewsWithIds.put(R.id.d_speed_icon0, 4);
        sViewsWithIds.put(R.id.d_speed_icon, 5);
        sViewsWithIds.put(R.id.dd, 6);
        sViewsWithIds.put(R.id.middel, 7);
        sViewsWithIds.put(R.id.byteOutTv, 8);
        sViewsWithIds.put(R.id.u_speed_icon, 9);
        sViewsWithIds.put(R.id.uu, 10);
        sViewsWithIds.put(R.id.logTv, 11);
        sViewsWithIds.put(R.id.vpnBtn1, 12);
        sViewsWithIds.put(R.id.connect_btn, 13);
        sViewsWithIds.put(R.id.vpnBtn, 14);
        sViewsWithIds.put(R.id.ip, 15);
        sViewsWithIds.put(R.id.show_ip_txt, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.selectedServerIcon, 18);
        sViewsWithIds.put(R.id.c_name, 19);
        sViewsWithIds.put(R.id.io_vpn_namelist, 20);
        sViewsWithIds.put(R.id.a, 21);
        sViewsWithIds.put(R.id.speedButton, 22);
        sViewsWithIds.put(R.id.BatteryButton, 23);
        sViewsWithIds.put(R.id.cpuButton, 24);
        sViewsWithIds.put(R.id.bootomfrg, 25);
    }

    /**
     * The root view from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1. Any
     * non-zero value reads as pending in hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 26-element array: the root plus the 25 id slots.
     */
    public IoVpnFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }

    /**
     * Each index must match sViewsWithIds. For example, R.id.BatteryButton maps to slot 23, so
     * bindings[23] is cast to LinearLayout and passed as the first view.
     */
    public IoVpnFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[17]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[18]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[12]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears any tag on the slot 0 view before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock. requestRebind is called after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock sees writes from invalidateAll and executeBindings made
            // on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever registered and no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false; no view is updated because
            // there are no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
