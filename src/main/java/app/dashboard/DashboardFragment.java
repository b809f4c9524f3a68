/*
 * Drives the dashboard screen of a tunnel client. onCreateView binds views and stores. Each
 * updateUi pass reads stored preferences and ConfigManager's mode and tunnel type to set labels,
 * visibility and which inputs can be edited. The connect button copies stored server values into
 * ConfigManager's editor, then either broadcasts a stop for a running tunnel or starts LaunchVpn.
 * VpnUtils status callbacks, received between onResume and onPause, refresh the UI; one status
 * starts a one-second Timer that shows TimerManager's connected and total times, and another
 * cancels it and resets those stats. Banner, interstitial and rewarded ads are loaded and told of
 * lifecycle changes, and the options menu opens export, an import file picker whose result goes to
 * ConfigImporter, or settings.
 */
package app.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$b;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.e_2$a;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.z_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import codec.StringDecoder;

import com.edozinjector.app.activities.ExportConfiguration;
import com.edozinjector.app.activities.ImportConfiguration;
import com.edozinjector.app.activities.ServerList;
import com.edozinjector.app.activities.SettingsActivity;
import com.edozinjector.app.activities.TunnelTypeSelection;
import com.edozinjector.app.services.UserTimer;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.slipkprojects.ultrasshservice.LaunchVpn;
import com.slipkprojects.ultrasshservice.SocksHttpService;

import connection.StatusLevel;

import dialogs.AdvancedOptionsDialog;
import dialogs.ProxyOptionsDialog;

import helpers.InterstitialAdHolder;
import helpers.InterstitialLoadCallback;
import helpers.UiHelper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import q4.hm;

import settings.SettingsStore;

import stats.TimerManager;

import storage.PrefsStore;

import tools.ConfigImporter;
import tools.RewardEarnedListener;
import tools.RewardedAdCallback;
import tools.RewardedAdHolder;

import utils.AppUtils;

import vpn.ConfigManager;
import vpn.VpnUtils;

/**
 * Serves as the click listener for its own buttons and layouts and as a VpnUtils status listener.
 * Views, prefs and configManager are assigned only in onCreateView, so the instance methods that
 * use them expect that call to have run first.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, VpnUtils.StatusListener {

    /**
     * The same code is used to launch the file picker and to recognise its result in
     * onActivityResult.
     */
    public static int FILE_PICK_REQUEST = 1;

    static {
        z7.a_2.a(-2270773631183L);
        z7.a_2.a(-2335198140623L);
        z7.a_2.a(-2202054154447L);
        z7.a_2.a(-2236413892815L);
        z7.a_2.a(-2412507551951L);
    }

    /**
     * rewardButton's click builds and loads a new RewardedAdHolder, and loadAdButton's click uses
     * whatever holder that click last built.
     */
    public Button connectButton, rewardButton, loadAdButton;
    /**
     * Created with no arguments in onCreateView, so it is bound to the looper of the thread
     * running that call, which is the main thread for fragment views; status callbacks and timer
     * ticks post their view updates here.
     */
    public Handler uiHandler;
    /**
     * Replaced on each connected status after the previous timer is cancelled, so at most one
     * timer is ticking at a time.
     */
    public Timer statsTimer;
    /**
     * Assigned only in the reward-button branch of onClick, which builds a fresh holder on every
     * click.
     */
    public RewardedAdHolder rewardedAd;
    public m3.h_2 bannerAd;
    public InterstitialAdHolder interstitialAd;
    /**
     * Both flags are reread from prefs in updateUi and onResume, and parsed from stored strings in
     * the connect handler, so each reader sees the value from its most recent source.
     */
    public boolean isTrial;
    public boolean isPremium;
    /**
     * Both labels are overwritten by updateUi from the tunnel type and mode, then joined into
     * statusText for users who are not premium.
     */
    public String protocolLabel = z7.a_2.a(-17144245377231L);
    public String modeLabel = z7.a_2.a(-17131360475343L);
    public View rootView;
    public LinearLayout tunnelLayout;
    public LinearLayout proxyOptionsLayout;
    public LinearLayout advancedLayout;
    public TextView statusText;
    public TextView infoText;
    public TextView sessionInfoText;
    public TextView htmlNoticeText;
    public LinearLayout serverLayout;
    public TextView serverNameText;
    public TextView userNameText;
    public TextInputEditText serverInput, proxyInput;
    /**
     * prefs is the SettingsStore's PrefsStore, and prefsEditor is a StoreEditor of that same
     * store, so writes made through it land in the store that updateUi reads back.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public SettingsStore appSettings;
    public ConfigManager configManager;
    public CardView infoCard, warningCard;
    public TextInputLayout passwordInputLayout, proxyInputLayout;
    public ImageView flagImage;
    public TextView elapsedTimeText, connectedTimeText, totalTimeText;
    /**
     * Handles local broadcasts. One action refreshes the screen, and the other re-sends the
     * SocksHttpService.E broadcast that the connect button uses to stop a running tunnel.
     * Separately, any intent that carries extras has its elapsed value stored and shown.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action returns before the extras step as well, so an intent without an action
            // never updates the elapsed time.
            if (action == null) return;

            // Both branches check getActivity() because the receiver can fire after the fragment
            // has detached; in that case nothing is refreshed or sent.
            if (action.equals(z7.a_2.a(-13725451409615L)) && getActivity() != null) {

                updateUi();
            } else if (action.equals(z7.a_2.a(-13661026900175L)) && getActivity() != null) {
                FragmentActivity activity = getActivity();
                Intent stopIntent = new Intent(SocksHttpService.E);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(stopIntent);
            }
            // This runs for either action whenever extras are present. A missing elapsed extra
            // reads as 0, which is stored and shown as a zero duration.
            if (intent.getExtras() != null) {
                // Stores the elapsed time through the encoded preference store
                PrefsStore store = appSettings.preferences;
                SharedPreferences.Editor editor = store.basePreferences.edit();
                // The extra is in milliseconds. For example, 90500 is stored as the string "90500"
                // and shown through formatDuration(90). The format branch is picked from a
                // separate stored long, not from this value.
                long elapsed = intent.getLongExtra(z7.a_2.a(-3610803427535L), 0L);
                // The key and the value both pass through PrefsStore encoding and are written to
                // basePreferences directly, not through prefsEditor.
                editor.putString(store.encodeKey(z7.a_2.a(-3791192053967L)), PrefsStore.encodeValue(store, Long.toString(elapsed)));
                editor.apply();
                elapsedTimeText.setText(formatDuration(elapsed / 1000));
            }
        }
    };

    @SuppressLint("SetTextI18n")
    public final void updateUi() {
        // The stored value is in milliseconds and is divided by 1000 to get whole seconds; 125000
        // becomes 125.
        long durationSeconds = prefs.getLong(z7.a_2.a(-17371878643919L), 0L) / 1000;
        isTrial = prefs.getBoolean(z7.a_2.a(-17539382368463L), false);  // default false
        isPremium = prefs.getBoolean(z7.a_2.a(-17560857204943L), false);
        boolean serverLocked = prefs.getBoolean(z7.a_2.a(-17517907531983L), false);
        boolean advancedLocked = prefs.getBoolean(z7.a_2.a(-16573014726863L), false);
        boolean proxyLocked = prefs.getBoolean(z7.a_2.a(-16607374465231L), false);
        boolean noticeLocked = prefs.getBoolean(z7.a_2.a(-16504295250127L), false);
        // blocked decides which of the two info-line formats is built further down.
        boolean blocked = prefs.getBoolean(z7.a_2.a(-16542949955791L), false);


        elapsedTimeText.setText(formatDuration(durationSeconds));
        UiHelper.loadImage(requireActivity(), flagImage, prefs.getString(z7.a_2.a(-16749108385999L), z7.a_2.a(-16671798974671L)));
        serverNameText.setText(prefs.getString(z7.a_2.a(-16667504007375L), z7.a_2.a(-16899432241359L)));

        userNameText.setText(prefs.getString(z7.a_2.a(-16877957404879L), z7.a_2.a(-16822122830031L)));
        // Mode 0 picks one label; every other mode gets the second.
        modeLabel = configManager.getMode() == 0 ? z7.a_2.a(-16835007731919L) : z7.a_2.a(-16817827862735L);

        // The info card is hidden only when mode and tunnel type are both 0.
        if (configManager.getMode() == 0 && configManager.getTunnelType() == 0) {
            infoCard.setVisibility(View.GONE);
        } else {
            infoCard.setVisibility(View.VISIBLE);
        }

        // Tunnel types map to labels in groups: 0 and 1 share one, 2 has its own, 3 and 4 share
        // one, and any other value, such as 5 or a negative, falls to the last.
        if (configManager.getTunnelType() == 0 || configManager.getTunnelType() == 1) {
            protocolLabel = z7.a_2.a(-16981036619983L);
        } else if (configManager.getTunnelType() == 2) {
            protocolLabel = z7.a_2.a(-17036871194831L);
        } else if (configManager.getTunnelType() == 3 || configManager.getTunnelType() == 4) {
            protocolLabel = z7.a_2.a(-16920907077839L);
        } else {
            protocolLabel = z7.a_2.a(-16955266816207L);
        }

        // The button text reflects the running state at the moment of this call and stays as it is
        // until the next refresh.
        connectButton.setText(z7.a_2.a(VpnUtils.isRunning() ? -16053323684047L : -15963129370831L));
        // The warning card needs all four conditions: premium, a non-empty stored string, not
        // blocked, and not trial.
        boolean showWarning = isPremium && !prefs.getString(z7.a_2.a(-15954539436239L), z7.a_2.a(-16156402899151L)).isEmpty() && !blocked && !isTrial;
        warningCard.setVisibility(showWarning ? View.VISIBLE : View.GONE);

        // Advanced options appear for tunnel type 3 and above, and the proxy field is hidden in
        // mode 0. proxyOptionsLayout follows the useProxy flag in ConfigManager's own prefs, not
        // in this fragment's store.
        advancedLayout.setVisibility(configManager.getTunnelType() >= 3 ? View.VISIBLE : View.GONE);
        proxyInputLayout.setVisibility(configManager.getMode() == 0 ? View.GONE : View.VISIBLE);
        passwordInputLayout.setVisibility(configManager.isPasswordRequired() ? View.VISIBLE : View.GONE);
        proxyOptionsLayout.setVisibility(configManager.prefs.getBoolean("useProxy", false) ? View.VISIBLE : View.GONE);

        // Users who are not premium see the protocol, a separator, the mode and a suffix chosen by
        // whether a password is required. Premium users see one fixed string instead.
        statusText.setText(!isPremium ? protocolLabel + z7.a_2.a(-16152107931855L) + modeLabel + (configManager.isPasswordRequired() ? z7.a_2.a(-16203647539407L) : z7.a_2.a(-16143517997263L)) : z7.a_2.a(-16122043160783L));

        // A field locked for a premium user shows a fixed replacement instead of the stored value.
        // For a user who is not premium, the stored value is shown even when the lock flag is set.
        serverInput.setText(isPremium && serverLocked ? z7.a_2.a(-16315316689103L) : prefs.getString(z7.a_2.a(-16353971394767L), z7.a_2.a(-16229417343183L)));
        sessionInfoText.setText(isPremium && advancedLocked ? z7.a_2.a(-16276661983439L) : prefs.getString(z7.a_2.a(-16263777081551L), z7.a_2.a(-16482820413647L)));
        proxyInput.setText(isPremium && proxyLocked ? z7.a_2.a(-16478525446351L) : prefs.getString(z7.a_2.a(-16379741198543L), z7.a_2.a(-16409805969615L)));

        // Inputs can be edited only for users who are not premium, with unlocked settings, while
        // no tunnel runs. The password layout ignores premium and depends only on the server lock
        // and the running state.
        serverInput.setEnabled(!isPremium && !serverLocked && !VpnUtils.isRunning());
        proxyInput.setEnabled(!isPremium && !proxyLocked && !VpnUtils.isRunning());
        sessionInfoText.setEnabled(!isPremium && !advancedLocked && !VpnUtils.isRunning());
        tunnelLayout.setEnabled(!isPremium);
        passwordInputLayout.setEnabled(!serverLocked && !VpnUtils.isRunning());
        advancedLayout.setEnabled(!isPremium && !advancedLocked && !VpnUtils.isRunning());
        proxyInputLayout.setEnabled(!isPremium && !proxyLocked && !VpnUtils.isRunning());

        // The notice is set only for premium users with a non-empty stored string. Otherwise
        // htmlNoticeText keeps whatever text it already had.
        if (isPremium && !prefs.getString(z7.a_2.a(-16422690871503L), z7.a_2.a(-15473503099087L)).isEmpty()) {
            String htmlText = prefs.getString(z7.a_2.a(-15520747739343L), z7.a_2.a(-15396193687759L));
            Spanned formattedText;
            // Android N (API 24) added the overload that takes flags, so older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                formattedText = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
            } else {
                formattedText = Html.fromHtml(htmlText);
            }
            htmlNoticeText.setText(formattedText);
        }

        // When the first flag is set and the second is not, one key receives a stored string
        // chosen by tunnel type: 0 or 1, 2, or any other. Otherwise a different key receives a
        // copy of another stored value.
        if (prefs.getBoolean(z7.a_2.a(-15409078589647L), false) && !prefs.getBoolean(z7.a_2.a(-15430553426127L), false)) {
            String advertEndpoint;
            if (configManager.getTunnelType() == 0 || configManager.getTunnelType() == 1) {
                advertEndpoint = prefs.getString(z7.a_2.a(-15636711856335L), z7.a_2.a(-15598057150671L));
            } else if (configManager.getTunnelType() == 2) {
                advertEndpoint = prefs.getString(z7.a_2.a(-15593762183375L), z7.a_2.a(-15748381006031L));
            } else {
                advertEndpoint = prefs.getString(z7.a_2.a(-15795625646287L), z7.a_2.a(-15675366561999L));
            }
            prefsEditor.putString(z7.a_2.a(-15671071594703L), advertEndpoint).apply();
        } else {
            prefsEditor.putString(z7.a_2.a(-15705431333071L), prefs.getString(z7.a_2.a(-15877230024911L), z7.a_2.a(-15911589763279L))).apply();
        }

        // Blocked users see two stored strings joined by a separator, and the proxy options stay
        // usable while disconnected. Otherwise, locked premium users and trial users get a fixed
        // string.
        if (blocked) {
            infoText.setText(prefs.getString(z7.a_2.a(-15924474665167L), z7.a_2.a(-15817100482767L)) + z7.a_2.a(-15864345123023L) + prefs.getString(z7.a_2.a(-15872935057615L), z7.a_2.a(-1721017817295L)));
            proxyOptionsLayout.setEnabled(!VpnUtils.isRunning());
        } else {
            infoText.setText((isPremium && noticeLocked) || isTrial ? z7.a_2.a(-1733902719183L) : (prefs.getString(z7.a_2.a(-1755377555663L), z7.a_2.a(-1665183242447L)) + z7.a_2.a(-1660888275151L) + prefs.getString(z7.a_2.a(-1703837948111L), z7.a_2.a(-1862751738063L))));
            // For users who are not blocked, proxy options stay enabled only for users who are
            // neither trial nor premium, when the notice lock is off and no tunnel runs.
            proxyOptionsLayout.setEnabled(!isTrial && !isPremium && !noticeLocked && !VpnUtils.isRunning());
        }

        // For premium users, two stored values are copied into two other keys, and both writes go
        // out in one apply.
        if (isPremium) {
            prefsEditor.putString(z7.a_2.a(-1858456770767L), prefs.getString(z7.a_2.a(-1819802065103L), z7.a_2.a(-2025960495311L)));
            prefsEditor.putString(z7.a_2.a(-2021665528015L), prefs.getString(z7.a_2.a(-2034550429903L), z7.a_2.a(-1987305789647L)));
            prefsEditor.apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(z7.a_2.a(-17062640998607L));
            getArguments().getString(z7.a_2.a(-17101295704271L));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every field used by updateUi and onClick is assigned here before any listener can fire,
        // because those methods read the fields without null checks.
        rootView = inflater.inflate(net.androidtechvilla.edozinjector.R.layout.b1, container, false);
        appSettings = new SettingsStore(getActivity());
        prefs = appSettings.preferences;
        prefsEditor = appSettings.preferences.new StoreEditor();
        configManager = new ConfigManager(getActivity());
        uiHandler = new Handler();
        tunnelLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.iy);
        proxyOptionsLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.iw);
        advancedLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.iv);
        statusText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.rg);
        infoText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.rb);
        sessionInfoText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.r_);
        htmlNoticeText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.r7);
        serverNameText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.rd);
        userNameText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.re);
        elapsedTimeText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.rh);
        connectedTimeText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.r8);
        totalTimeText = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.r9);
        passwordInputLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.iu);
        proxyInputLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.it);
        serverInput = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.rp);
        proxyInput = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.ro);
        infoCard = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.cs);
        warningCard = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.cm);
        connectButton = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.ce);
        rewardButton = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.cb);
        loadAdButton = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.cd);
        serverLayout = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.ix);
        flagImage = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.i1);
        CardView dashboardRootView = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.cv);

        // The text watchers and the end-icon listener receive this fragment, so they can reach its
        // fields.
        serverInput.addTextChangedListener(new ServerInputWatcher(this));
        proxyInput.addTextChangedListener(new ProxyInputWatcher(this));
        proxyInputLayout.setEndIconOnClickListener(new ProxyEndIconListener(this));

        // All seven clickable views share onClick, which branches on the view id.
        tunnelLayout.setOnClickListener(this);
        proxyOptionsLayout.setOnClickListener(this);
        advancedLayout.setOnClickListener(this);
        serverLayout.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        rewardButton.setOnClickListener(this);
        loadAdButton.setOnClickListener(this);

        RelativeLayout adContainer = rootView.findViewById(net.androidtechvilla.edozinjector.R.id.bd);

        // The view gets its size and unit id and is added to adContainer, then receives a request
        // built from a fresh builder.
        bannerAd = new m3.h_2(getActivity());
        bannerAd.setAdSize(m3.f_2.h);
        bannerAd.setAdUnitId(z7.a_2.a(-17088410802383L));
        adContainer.addView(bannerAd);
        m3.e_2.a_2 builder = new m3.e_2.a_2();
        m3.e_2 adRequest = new m3.e_2(builder);
        bannerAd.a(adRequest);

        // v3.a_2.a is given the holder's context, a unit id, a request and an
        // InterstitialLoadCallback bound to the holder, and then the holder's own loadAd runs.
        interstitialAd = new InterstitialAdHolder(getActivity());

        m3.e_2.a_2 builder2 = new m3.e_2.a_2();
        m3.e_2 adRequest2 = new m3.e_2(builder2);
        v3.a_2.a(interstitialAd.context, "ca-app-pub-0000000000000000/0000000000", adRequest2, new InterstitialLoadCallback(interstitialAd));
        interstitialAd.loadAd();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(z7.a_2.a(-17401943414991L));
        intentFilter.addAction(z7.a_2.a(-17337518905551L));
        // The receiver listens for the two actions sent to this fragment. It is registered here,
        // at view creation, once per fragment, and removed at destroy.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(statusReceiver);
        // Because the receiver is unregistered just before, a repeated onCreateView on the same
        // fragment does not register it twice. LocalBroadcastManager ignores an unregister for a
        // receiver it does not hold.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(statusReceiver, intentFilter);
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.i(z7.a_2.a(-3439004735695L), z7.a_2.a(-3503429245135L));
        if (bannerAd != null) {
            // Forwards the lifecycle event to the banner's ad service
            k0_2 adClient = bannerAd.a;
            // A RemoteException from the service is logged and swallowed so the rest of the
            // teardown still runs; onPause and onResume follow the same pattern.
            try {
                hm adService = adClient.i;
                if (adService != null) {
                    adService.c();
                }
            } catch (RemoteException ex) {
                e.d_2.o("#007 Could not call remote method.", ex);
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(statusReceiver);
        // A null timer means no connected status arrived during this fragment's life.
        if (statsTimer != null) statsTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            k0_2 adClient = bannerAd.a;
            try {
                hm adService = adClient.i;
                if (adService != null) {
                    adService.d();
                }
            } catch (RemoteException ex) {
                e.d_2.o("#007 Could not call remote method.", ex);
            }
        }
        VpnUtils.removeStatusListener(this);
        // Pairs with the registerReceiver call in onResume, so each resume and pause cycle
        // registers and unregisters the receiver once on the activity.
        requireActivity().unregisterReceiver(statusReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            k0_2 adClient = bannerAd.a;
            try {
                hm adService = adClient.i;
                if (adService != null) {
                    adService.g();
                }
            } catch (RemoteException ex) {
                e.d_2.o("#007 Could not call remote method.", ex);
            }
        }
        // Added here and removed in onPause, so status callbacks reach the fragment only between
        // resume and pause.
        VpnUtils.addStatusListener(this);
        // Android 13 (API 33) added the export flag for receivers registered at runtime.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                    statusReceiver, new IntentFilter(z7.a_2.a(-4336652900559L)), Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            requireActivity().registerReceiver(
                    statusReceiver, new IntentFilter(z7.a_2.a(-4336652900559L))
            );
        }
        // isPremium is read here before updateUi, which reads the same key again.
        isPremium = prefs.getBoolean(z7.a_2.a(-4315178064079L), false);
        updateUi();
        Log.d(z7.a_2.a(-3378875193551L), z7.a_2.a(-3408939964623L) + configManager.getTunnelType());
        Log.d(z7.a_2.a(-3353105389775L), z7.a_2.a(-3348810422479L) + prefs.getString(z7.a_2.a(-3546378918095L), z7.a_2.a(-3443299702991L)));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != net.androidtechvilla.edozinjector.R.id.cb) {

            switch (id) {
                case net.androidtechvilla.edozinjector.R.id.cd:

                    // A holder with no loaded ad only logs and returns. Otherwise the holder's
                    // reward button is hidden, a RewardedAdCallback is passed to a, and b is
                    // called with the holder's context cast to Activity and a
                    // RewardEarnedListener.
                    RewardedAdHolder holder = rewardedAd;
                    if (holder.loadedAd == null) {
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        return;
                    }
                    holder.rewardButton.setVisibility(View.GONE);
                    holder.loadedAd.a(new RewardedAdCallback(holder));
                    Activity adActivity = (Activity) holder.context;
                    holder.loadedAd.b(adActivity, new RewardEarnedListener(holder));
                    return;
                case net.androidtechvilla.edozinjector.R.id.ce:

                    PrefsStore settingsPrefs = appSettings.preferences;

                    // The flags come from strings parsed with Boolean.parseBoolean, so a missing
                    // value (null) or anything other than "true" in any letter case gives false.
                    isTrial = Boolean.parseBoolean(settingsPrefs.getString(z7.a_2.a(-252139002063L), null));
                    isPremium = Boolean.parseBoolean(settingsPrefs.getString(z7.a_2.a(-153354754255L), null));


                    // Each value is read with its own default, and all of them are copied into
                    // ConfigManager's editor below.
                    String premiumServerHost = settingsPrefs.getString(z7.a_2.a(-350923249871L), z7.a_2.a(-393872922831L));
                    String premiumServerPort = settingsPrefs.getString(z7.a_2.a(-389577955535L), z7.a_2.a(-286498740431L));
                    String premiumKey = settingsPrefs.getString(z7.a_2.a(-333743380687L), z7.a_2.a(-501247105231L));
                    String premiumServerName = settingsPrefs.getString(z7.a_2.a(-514132007119L), z7.a_2.a(-436822595791L));
                    String premiumUsername = settingsPrefs.getString(z7.a_2.a(-432527628495L), z7.a_2.a(-466887366863L));
                    String premiumPassword = settingsPrefs.getString(z7.a_2.a(-479772268751L), z7.a_2.a(-3950105843919L));
                    String premiumProxyHost = settingsPrefs.getString(z7.a_2.a(-3945810876623L), z7.a_2.a(-3958695778511L));
                    String premiumProxyPort = settingsPrefs.getString(z7.a_2.a(-3954400811215L), z7.a_2.a(-3907156170959L));
                    String premiumPayload = settingsPrefs.getString(z7.a_2.a(-3902861203663L), z7.a_2.a(-4070364928207L));

                    String premiumSniHost = settingsPrefs.getString(z7.a_2.a(-4066069960911L), z7.a_2.a(-4010235386063L));
                    String premiumDnsHost = settingsPrefs.getString(z7.a_2.a(-4005940418767L), z7.a_2.a(-4053185059023L));
                    String premiumSslProtocol = settingsPrefs.getString(z7.a_2.a(-4048890091727L), z7.a_2.a(-4250753554639L));

                    // For premium or trial users, the eight fields from server address to proxy
                    // port are run through StringDecoder.decode before storing; for other users
                    // they are stored as read. Payload, SNI and DNS are decoded only for premium
                    // users, and the SSL protocol is never decoded.
                    configManager.editor.putString("serverAddress", (isPremium || isTrial) ? StringDecoder.decode(premiumServerHost) : premiumServerHost).apply();
                    configManager.editor.putString("serverPort", (isPremium || isTrial) ? StringDecoder.decode(premiumServerPort) : premiumServerPort).apply();
                    configManager.editor.putString("chave_key", (isPremium || isTrial) ? StringDecoder.decode(premiumKey) : premiumKey).apply();
                    configManager.editor.putString("name_server", (isPremium || isTrial) ? StringDecoder.decode(premiumServerName) : premiumServerName).apply();
                    configManager.editor.putString("serverUser", (isPremium || isTrial) ? StringDecoder.decode(premiumUsername) : premiumUsername).apply();
                    configManager.editor.putString("serverPass", (isPremium || isTrial) ? StringDecoder.decode(premiumPassword) : premiumPassword).apply();
                    configManager.editor.putString("proxyIP", (isPremium || isTrial) ? StringDecoder.decode(premiumProxyHost) : premiumProxyHost).apply();
                    configManager.editor.putString("proxyPort", (isPremium || isTrial) ? StringDecoder.decode(premiumProxyPort) : premiumProxyPort).apply();
                    configManager.editor.putString("payload", isPremium ? StringDecoder.decode(premiumPayload) : premiumPayload).apply();
                    configManager.editor.putString("sni_host", isPremium ? StringDecoder.decode(premiumSniHost) : premiumSniHost).apply();
                    configManager.editor.putString("dns_host", isPremium ? StringDecoder.decode(premiumDnsHost) : premiumDnsHost).apply();
                    configManager.editor.putString("sslProtocol", premiumSslProtocol).apply();

                    // The config is written before this check, so a stop click also rewrites it.
                    // While running, a click sends the stop broadcast, stops UserTimer and sets
                    // the button label at once, without waiting for a status callback.
                    if (VpnUtils.isRunning()) {

                        FragmentActivity activity = getActivity();
                        Intent stopIntent = new Intent(SocksHttpService.E);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(stopIntent);
                        stopUserTimer();
                        connectButton.setText(z7.a_2.a(-1222801610959L));

                        return;
                    }


                    // The Wi-Fi state fetched here is consulted only in the premium branch below,
                    // after the earlier conditions in the same test have passed.
                    ConnectivityManager connMgr = (ConnectivityManager) requireActivity().getSystemService(z7.a_2.a(-1214211676367L));
                    NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                    String host = prefs.getString(z7.a_2.a(-1141197232335L), z7.a_2.a(-1321585858767L));
                    String port = prefs.getString(z7.a_2.a(-1317290891471L), z7.a_2.a(-1351650629839L));
                    String tokenKey = prefs.getString(z7.a_2.a(-1261456316623L), z7.a_2.a(-1295816054991L));
                    String serverId = prefs.getString(z7.a_2.a(-1291521087695L), z7.a_2.a(-1463319779535L));

                    // The connection is refused only when all four stored values are empty; a
                    // single non-empty value lets it go ahead.
                    if (host.isEmpty() && port.isEmpty() && tokenKey.isEmpty() && serverId.isEmpty()) {


                        AppUtils.showMessage(getActivity(), z7.a_2.a(-1476204681423L), true);
                        return;
                    }


                    // A premium user whose stored timestamp is expired gets a snackbar, and the
                    // method stops. The timestamp defaults to 0 when absent, and
                    // AppUtils.isExpired judges that value.
                    if (isPremium && AppUtils.isExpired(prefs.getLong(z7.a_2.a(-1635118471375L), 0L))) {


                        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(net.androidtechvilla.edozinjector.R.string.bz), Snackbar.LENGTH_LONG).show();
                        return;
                    } else if (!isPremium || !prefs.getBoolean(z7.a_2.a(-1579283896527L), false) || !networkInfo.isConnected()) {


                        // The UI is refreshed and the connecting label set as soon as the launch
                        // activity starts, before any status callback arrives.
                        Activity activity = getActivity();
                        // LaunchVpn is started as an activity with a set action, not as a service.
                        Intent vpnLaunchIntent = new Intent(activity, LaunchVpn.class);
                        vpnLaunchIntent.setAction(z7.a_2.a(-4246458587343L));
                        activity.startActivity(vpnLaunchIntent);
                        updateUi();
                        connectButton.setText(z7.a_2.a(-711700502735L));

                        return;
                    } else {


                        Snackbar.make(requireActivity().findViewById(android.R.id.content), z7.a_2.a(-673045797071L), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                case net.androidtechvilla.edozinjector.R.id.iw:


                    // The proxy and advanced dialogs are shown on the activity's support fragment
                    // manager under a tag, and neither checks the running state, unlike server and
                    // tunnel selection.
                    ProxyOptionsDialog proxyDialog = new ProxyOptionsDialog();
                    proxyDialog.show(getActivity().getSupportFragmentManager(), z7.a_2.a(-2090385004751L));
                    return;
                case net.androidtechvilla.edozinjector.R.id.ix:


                    // The server and tunnel pickers open only while no tunnel runs; during a
                    // session a message is shown instead.
                    if (!VpnUtils.isRunning()) {

                        Intent intent = new Intent(requireActivity(), ServerList.class);
                        startActivity(intent);

                        return;
                    }


                    AppUtils.showMessage(getActivity(), z7.a_2.a(-690225666255L), false);
                    return;
                case net.androidtechvilla.edozinjector.R.id.iy:


                    if (!VpnUtils.isRunning()) {
                        Intent intent = new Intent(getActivity(), TunnelTypeSelection.class);
                        startActivity(intent);

                        return;
                    }


                    AppUtils.showMessage(getActivity(), z7.a_2.a(-1965830953167L), false);
                    return;
                case net.androidtechvilla.edozinjector.R.id.iv:


                    AdvancedOptionsDialog advancedDialog = new AdvancedOptionsDialog();
                    advancedDialog.show(getActivity().getSupportFragmentManager(), z7.a_2.a(-2107564873935L));
                    return;
                default:

                    return;
            }
        } else {

            // Each reward click builds a new holder with the two buttons and the elapsed text,
            // starts loading and refreshes the holder's state, replacing any earlier holder.
            rewardedAd = new RewardedAdHolder(getActivity(), rewardButton, loadAdButton, elapsedTimeText);
            rewardedAd.loadAd();
            rewardedAd.refreshState();
        }
    }

    @Override
    public void onStatusChanged(String status, String logMessage, int type, StatusLevel level, Intent intent) {

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateUi();
            }
        });
        // Each hashCode case is confirmed with equals against a stored string, as a string switch
        // does. Only two statuses act; any other status, or a hash match with different text, gets
        // only the refresh.
        switch (status.hashCode()) {
            case -2087582999:
                if (status.equals(z7.a_2.a(-3280090945743L))) {

                    // ConnectedUiTask is queued on the UI thread before the interstitial step.
                    requireActivity().runOnUiThread(new ConnectedUiTask(DashboardFragment.this));

                    Log.i(z7.a_2.a(-3718177609935L), z7.a_2.a(-3765422250191L));
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the loaded interstitial, or loads one if none is ready
                            InterstitialAdHolder holder = interstitialAd;
                            v3.a_2 loadedAd = holder.interstitialAd;
                            if (loadedAd != null) {
                                loadedAd.d((Activity) holder.context);
                            } else {
                                holder.loadAd();
                            }
                        }
                    });
                    // The connected and total times are refreshed every 1000 ms, starting
                    // immediately, on the handler's thread, until the next connect, the stop
                    // status or destroy.
                    if (statsTimer != null) statsTimer.cancel();
                    statsTimer = new Timer();
                    statsTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Each field is read separately under the stats object's lock,
                                    // so current and total can come from slightly different
                                    // moments.
                                    TimerManager.Stats stats = TimerManager.getInstance().getStats();
                                    long current;
                                    synchronized (stats) {
                                        current = stats.current;
                                    }
                                    connectedTimeText.setText(stats.format(current, false));
                                    long total;
                                    synchronized (stats) {
                                        total = stats.total;
                                    }
                                    totalTimeText.setText(stats.format(total, false));
                                }
                            });
                        }
                    }, 0L, 1000L);
                }
                break;
            case 935892539:
                if (status.equals(z7.a_2.a(-3219961403599L))) {
                    // Stops the user timer service, halts ticking and resets the shared
                    // TimerManager stats, so the next connected status counts from zero.
                    stopUserTimer();
                    if (statsTimer != null) statsTimer.cancel();
                    TimerManager.getInstance().getStats().reset();
                }
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;

        int itemId = menuItem.getItemId();
        if (itemId == net.androidtechvilla.edozinjector.R.id.gi) {

            // Export is refused with a message when a stored flag is set.
            if (prefs.getBoolean(z7.a_2.a(-101815146703L), false)) {
                AppUtils.showMessage(getActivity(), z7.a_2.a(-24505735375L), true);
                return false;
            }

            intent = new Intent(getActivity(), ExportConfiguration.class);
        } else if (itemId == net.androidtechvilla.edozinjector.R.id.i3) {

            // UiHelper.prepareImport runs on every import choice. Above Android 10 (API 29) the
            // document picker is launched instead of ImportConfiguration.
            UiHelper.prepareImport(getActivity(), prefs.getBoolean(z7.a_2.a(-935038802127L), false));
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Intent getContentIntent = new Intent(z7.a_2.a(-866319325391L));
                getContentIntent.setType(z7.a_2.a(-1012348213455L));
                int requestCode = FILE_PICK_REQUEST;
                // A null host means the fragment has detached, so nothing can be launched.
                if (getHost() == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                // Launches the picker through the fragment manager's activity result launcher
                c0_2 fragmentManager = new c0_2(this);
                ActivityResultLauncher<Intent> launcher = fragmentManager.w;
                Bundle options = null;
                // With a launcher, the request is queued with this fragment's code and sent
                // through the activity result registry. Without one, only a requestCode of -1 can
                // start a plain activity on the host's context.
                if (launcher != null) {
                    // The queued entry and the launch code must match the request;
                    // onActivityResult only imports when the code equals FILE_PICK_REQUEST.
                    c0_2.k_2 launchedInfo = new c0_2.k_2(this, requestCode);
                    fragmentManager.z.addLast(launchedInfo);
                    e_2$a registryLauncher = (e_2$a) fragmentManager.w;
                    registryLauncher.this$0.e.add(registryLauncher.val$a);
                    // The code stored in the registry for this launcher wins; when there is none,
                    // val$b is used.
                    Integer registeredCode = registryLauncher.this$0.c.get(registryLauncher.val$a);
                    androidx.activity.result.e_2 registry = registryLauncher.this$0;
                    int launchCode;
                    if (registeredCode != null) {
                        launchCode = registeredCode;
                    } else {
                        launchCode = registryLauncher.val$b;
                    }
                    ActivityResultContract contract = registryLauncher.val$c;
                    ComponentActivity$b activityRegistry = (ComponentActivity$b) registry;
                    ComponentActivity activity = activityRegistry.this$0;
                    // A contract that can answer without UI returns a synchronous result. It is
                    // posted to the main looper with launchCode, and no activity is started.
                    ActivityResultContract.SynchronousResult syncResult = contract.getSynchronousResult(activity, getContentIntent);
                    if (syncResult != null) {
                        new Handler(Looper.getMainLooper()).post(new androidx.activity.b_2(activityRegistry, launchCode, syncResult));
                        return false;
                    }
                    Intent resolvedIntent = contract.createIntent(activity, getContentIntent);
                    // Extras without a class loader get the activity's loader, so any parcelables
                    // inside can be unmarshalled.
                    if (resolvedIntent.getExtras() != null && resolvedIntent.getExtras().getClassLoader() == null) {
                        resolvedIntent.setExtrasClassLoader(activity.getClassLoader());
                    }
                    // An options bundle carried as an extra is lifted out and passed as the launch
                    // options, and the extra is removed so the target never sees it.
                    if (resolvedIntent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
                        options = resolvedIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        resolvedIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    }
                    // Permission requests and intent-sender requests take their own paths; any
                    // other intent goes to startActivityForResult with launchCode.
                    if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(resolvedIntent.getAction())) {
                        String[] permissions = resolvedIntent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                        // A null permission array is replaced by an empty one.
                        ActivityCompat.requestPermissions(activity, permissions == null ? new String[0] : permissions, launchCode);
                        return false;
                    }
                    if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(resolvedIntent.getAction())) {
                        IntentSenderRequest senderRequest = (IntentSenderRequest) resolvedIntent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
                        try {
                            IntentSender sender = senderRequest.getIntentSender();
                            Intent fillInIntent = senderRequest.getFillInIntent();
                            int flagsMask = senderRequest.getFlagsMask();
                            int flagsValues = senderRequest.getFlagsValues();
                            // A SendIntentException is not thrown to the caller but posted to the
                            // main looper along with the code.
                            activity.startIntentSenderForResult(sender, launchCode, fillInIntent, flagsMask, flagsValues, 0, options);
                            return false;
                        } catch (IntentSender.SendIntentException ex) {
                            new Handler(Looper.getMainLooper()).post(new androidx.activity.c_2(activityRegistry, launchCode, ex));
                            return false;
                        }
                    }
                    activity.startActivityForResult(resolvedIntent, launchCode, options);
                    return false;
                }
                z_2 host = fragmentManager.q_3;
                // FILE_PICK_REQUEST starts at 1, so without a launcher this path throws unless the
                // field has been set to -1.
                if (requestCode != -1) {
                    throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                }
                Context hostContext = host.h;
                ContextCompat.startActivity(hostContext, getContentIntent, null);
                return false;
            }

            intent = new Intent(getActivity(), ImportConfiguration.class);
        } else if (itemId == net.androidtechvilla.edozinjector.R.id.k8) {

            intent = new Intent(getActivity(), SettingsActivity.class);
        } else {
            return false;
        }
        // Export, import on Android 10 and below, and settings all share this startActivity call.
        startActivity(intent);
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. Any failure while reading or
        // importing shows a message instead of propagating, and super still runs afterwards.
        if (requestCode == FILE_PICK_REQUEST && resultCode == Activity.RESULT_OK) {
            try {

                ConfigImporter importer = new ConfigImporter(getActivity());
                // read takes the picked Uri and importData applies what it returns. A null data
                // intent throws inside the try and is caught like any read failure.
                importer.importData(importer.read(data.getData()));
            } catch (Exception e) {
                AppUtils.showMessage(getActivity(), z7.a_2.a(-3061047613647L), true);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated because setHasOptionsMenu(true) is called in onCreateView.
        inflater.inflate(net.androidtechvilla.edozinjector.R.menu.e, menu);
    }

    /**
     * Sends one of two local actions, chosen by the flag. A registered statusReceiver gets it only
     * if its filter includes that action.
     */
    public static void sendUpdateBroadcast(Context context, boolean needUpdate) {

        Intent intent = new Intent(z7.a_2.a(needUpdate ? -3709587675343L : -3606508460239L));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @SuppressLint("DefaultLocale")
    public String formatDuration(long seconds) {
        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        // Multiplying by 24L keeps the product as a long.
        long hours = TimeUnit.SECONDS.toHours(seconds) - (days * 24L);
        long minutes = (TimeUnit.SECONDS.toMinutes(seconds)) -
                (TimeUnit.SECONDS.toHours(seconds)*60);
        long secondsOnly = (TimeUnit.SECONDS.toSeconds(seconds)) -
                (TimeUnit.SECONDS.toMinutes(seconds)*60);

        long durationMillis = prefs.getLong(z7.a_2.a(-2799054608591L), 0L);

        if (durationMillis < 60000) {
            return String.format(z7.a_2.a(-3018097940687L), secondsOnly);
        } else if (durationMillis >= 60000 && durationMillis < 3600000) {
            return String.format(z7.a_2.a(-2910723758287L), minutes, secondsOnly);
        } else if (durationMillis >= 3600000 && durationMillis < 86400000) {
            return String.format(z7.a_2.a(-2953673431247L), hours, minutes, secondsOnly);
        } else if (durationMillis >= 86400000) {
            return String.format(z7.a_2.a(-3146946959567L), days, hours, minutes, secondsOnly);
        }
        // The four ranges above cover every long value, so this return is not reached.
        return null;
    }

    public void stopUserTimer() {
        // Stops the UserTimer service on the UI thread. Called from another thread, the log line
        // below can run before the posted stop does.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(requireActivity(), UserTimer.class);
                requireActivity().stopService(intent);
            }
        });
        Log.i(z7.a_2.a(-2872069052623L), z7.a_2.a(-2867774085327L));
    }
}
