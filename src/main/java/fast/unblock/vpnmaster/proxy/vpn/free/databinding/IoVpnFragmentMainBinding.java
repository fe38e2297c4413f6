/*
 * Data binding base type for the io_vpn_fragment_main layout. It holds final references to 25
 * views of that layout, each set once through the constructor by a subclass. Static factories
 * either inflate the layout or bind an already-inflated view. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and cast
 * the returned binding to this type.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import fast.unblock.vpnmaster.proxy.vpn.free.R;

/**
 * Abstract, so the view fields can only be filled by a subclass constructor; callers read them
 * directly after inflate or bind returns.
 */
public abstract class IoVpnFragmentMainBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, so this one comes from R.id.BatteryButton; renaming an id
   * in the layout changes which view the subclass passes here.
   */
  @NonNull
  public final LinearLayout BatteryButton;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RelativeLayout bootomfrg;

  @NonNull
  public final TextView byteInTv;

  @NonNull
  public final TextView byteOutTv;

  @NonNull
  public final TextView cName;

  @NonNull
  public final ImageView connectBtn;

  @NonNull
  public final RelativeLayout connectionStatus;

  @NonNull
  public final LinearLayout cpuButton;

  @NonNull
  public final ImageView dSpeedIcon;

  /**
   * A separate view from dSpeedIcon: the subclass fills it from R.id.d_speed_icon0, while
   * dSpeedIcon comes from R.id.d_speed_icon.
   */
  @NonNull
  public final ImageView dSpeedIcon0;

  @NonNull
  public final TextView dd;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ioVpnNamelist;

  @NonNull
  public final RelativeLayout ip;

  @NonNull
  public final TextView logTv;

  @NonNull
  public final RelativeLayout middel;

  @NonNull
  public final ImageView selectedServerIcon;

  @NonNull
  public final TextView showIpTxt;

  @NonNull
  public final LinearLayout speedButton;

  @NonNull
  public final RelativeLayout speedMain;

  @NonNull
  public final ImageView uSpeedIcon;

  @NonNull
  public final TextView uu;

  @NonNull
  public final TextView vpnBtn;

  @NonNull
  public final RelativeLayout vpnBtn1;

  /**
   * The views arrive sorted by field name, not in layout order, so a subclass must pass each
   * binding slot to the parameter of the same name. The Impl passes 0 for _localFieldCount because
   * this layout observes no fields.
   */
  public IoVpnFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BatteryButton, RelativeLayout a, RelativeLayout bootomfrg, TextView byteInTv,
      TextView byteOutTv, TextView cName, ImageView connectBtn,
      RelativeLayout connectionStatus, LinearLayout cpuButton, ImageView dSpeedIcon,
      ImageView dSpeedIcon0, TextView dd, RelativeLayout header, ImageView ioVpnNamelist,
      RelativeLayout ip, TextView logTv, RelativeLayout middel, ImageView selectedServerIcon,
      TextView showIpTxt, LinearLayout speedButton, RelativeLayout speedMain,
      ImageView uSpeedIcon, TextView uu, TextView vpnBtn, RelativeLayout vpnBtn1) {
    // Gives the component, root and observed-field count to the base class before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BatteryButton = BatteryButton;
    this.a = a;
    this.bootomfrg = bootomfrg;
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.cName = cName;
    this.connectBtn = connectBtn;
    this.connectionStatus = connectionStatus;
    this.cpuButton = cpuButton;
    this.dSpeedIcon = dSpeedIcon;
    this.dSpeedIcon0 = dSpeedIcon0;
    this.dd = dd;
    this.header = header;
    this.ioVpnNamelist = ioVpnNamelist;
    this.ip = ip;
    this.logTv = logTv;
    this.middel = middel;
    this.selectedServerIcon = selectedServerIcon;
    this.showIpTxt = showIpTxt;
    this.speedButton = speedButton;
    this.speedMain = speedMain;
    this.uSpeedIcon = uSpeedIcon;
    this.uu = uu;
    this.vpnBtn = vpnBtn;
    this.vpnBtn1 = vpnBtn1;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static IoVpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IoVpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is never attached and the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IoVpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding for it. The cast only succeeds if
    // that binding is a subclass of this type; otherwise a ClassCastException is thrown.
    return (IoVpnFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.io_vpn_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IoVpnFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent's layout params are applied to the
    // inflated root.
    return (IoVpnFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.io_vpn_fragment_main, null, false, component);
  }

  public static IoVpnFragmentMainBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a fragment's layout, so nothing is
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IoVpnFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class's static bind with this layout's id, then casts the result in the same
    // way as inflate.
    return (IoVpnFragmentMainBinding)bind(component, view, R.layout.io_vpn_fragment_main);
  }
}
