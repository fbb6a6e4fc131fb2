/*
 * Lists Samsung dial codes with localized descriptions in a vertical RecyclerView, using the same
 * flow as the Oppo fragment but without row dividers. onCreateView creates the adapter over
 * recList, installs a touch listener, then clears and refills recList in prepareCodeData, whose
 * final notifyDataSetChanged makes the rows visible. A row tap binds that row's copy button, which
 * puts the title on the clipboard with a toast, and its message button, which launches an SMS view
 * intent carrying code and title.
 */
package com.example.moustaphaamer.code.Activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.example.moustaphaamer.code.Adaptor.Rec;
import com.example.moustaphaamer.code.Adaptor.RecAdapter;
import com.example.moustaphaamer.code.Adaptor.RecyclerTouchListener;
import com.example.moustaphaamer.code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list object lives as long as the fragment instance, while the view and adapter are rebuilt
 * on every onCreateView.
 */
public class Samsung extends Fragment {

    private RecyclerView recyclerView;
    private RecAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Initialized at construction, so it already exists when onCreateView hands it to the adapter.
     */
    private List<Rec> recList = new ArrayList<Rec>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The layout is inflated without attaching it to container, so it is returned for the
        // fragment machinery to attach.
        View rootview = inflater.inflate(R.layout.samsung,container,false);
        recyclerView = rootview.findViewById(R.id.recycler_view);

        // The adapter is given recList itself, not a copy made here. Rows appended by
        // prepareCodeData show up after notifyDataSetChanged, and click positions index directly
        // into recList.
        mAdapter = new RecAdapter(recList);

        // Fixed size lets the RecyclerView skip relayout of itself when the row data changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Animates row inserts and removals; the single full-data-set refresh below does not drive
        // per-row animations.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Row taps and long presses come from this listener rather than from the adapter, and it
        // receives the RecyclerView so it can map a touch to a child view and position.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(final View view, int position) {
                // The position is trusted as an index into recList; that holds because the adapter
                // renders that same list in the same order.
                final Rec rec = recList.get(position);
                final Button Copied;

                // The buttons are looked up inside the tapped row view, so until a row has been
                // tapped the shown code sets no listener on its buttons; tapping again replaces
                // the listeners with ones bound to the current Rec.
                Copied= view.findViewById(R.id.buttonCopied);
                Copied.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Copies the title alone; the code is left out of the clip.
                        android.content.ClipData myClip = android.content.ClipData.newPlainText("text",rec.getTitle());
                        // getActivity supplies both the clipboard service and the toast context,
                        // so this runs while the fragment is attached to its activity.
                        android.content.ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(myClip);
                        Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();



                    }

                });
                final Button Message;
                // The view id is spelled buttonSmsMesage, and the row layout must use exactly that
                // id for this lookup to find the button.
                Message = view.findViewById(R.id.buttonSmsMesage);
                Message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phoneNumber = "";

                        Intent startSmsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNumber));
                        // The sms_body extra pre-fills the composer text as code, " : ", and
                        // title; with code *#0*# the body begins "*#0*# : ".
                        startSmsApp.putExtra("sms_body", rec.getCode() + " : " + rec.getTitle());
                        startActivity(startSmsApp);
                    }
                });
            }

            // Long presses are received and ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Clearing before refilling means each new view shows every row once, even when
        // onCreateView runs again on the same instance.
        recList.clear();
        prepareCodeData();
        return rootview;
    }

    /**
     * Rows are appended in the exact order they are shown, each title read from string resources
     * and each code a fixed literal.
     */
    private void prepareCodeData() {
        Rec rec = new Rec("#7465625*638*#", getResources().getString(R.string.InsertNetworkLockKeycode));
        recList.add(rec);

        // Uses the same code as the row above with a different title; nothing checks uniqueness,
        // so both appear as separate rows.
        rec = new Rec("#7465625*638*#", getResources().getString(R.string.ConfigureNetworkLockMCCMNC));
        recList.add(rec);

        rec = new Rec("*#06#", getResources().getString(R.string.DisplayIMEINumber));
        recList.add(rec);

        rec = new Rec("*#0*#", getResources().getString(R.string.GeneralTestMode));
        recList.add(rec);

        rec = new Rec("*#1234#", getResources().getString(R.string.DisplayCurrentFirmware));
        recList.add(rec);

        rec = new Rec("*#*#4636#*#*", getResources().getString(R.string.DiagnosticAndGeneralSettings));
        recList.add(rec);

        rec = new Rec("*#*#7780#*#*", getResources().getString(R.string.FactorySoftReset));
        recList.add(rec);

        rec = new Rec("*2767*3855#", getResources().getString(R.string.FactoryHardResetToRomeFirmwareDefoultSettings));
        recList.add(rec);

        // The same code appears again further down under a different title, and each occurrence is
        // its own row.
        rec = new Rec("*2767*4387264636#", getResources().getString(R.string.ToDisplayProductCode));
        recList.add(rec);

        rec = new Rec("*#272*imei#*", getResources().getString(R.string.ChangeCSCCode));
        recList.add(rec);

        rec = new Rec("*#272*HHMM#*", getResources().getString(R.string.ChangeCSCCode1));
        recList.add(rec);

        rec = new Rec("*#*#1472365#*#*", getResources().getString(R.string.GPSTestSettings));
        recList.add(rec);

        rec = new Rec("*#*#197328640#*#*", getResources().getString(R.string.ServiceModeMainMenu));
        recList.add(rec);

        rec = new Rec("*#12580*369#", getResources().getString(R.string.SoftwareAndHardwareInfo));
        recList.add(rec);

        rec = new Rec("*#232337#", getResources().getString(R.string.BluetoothAddress));
        recList.add(rec);

        rec = new Rec("*#232331#", getResources().getString(R.string.BluetoothTestMode));
        recList.add(rec);

        rec = new Rec("*#232338#", getResources().getString(R.string.WlanMacAddress));
        recList.add(rec);

        rec = new Rec("*#0228#", getResources().getString(R.string.ADCReading));
        recList.add(rec);

        rec = new Rec("*#32489#", getResources().getString(R.string.CipheringInfo));
        recList.add(rec);

        rec = new Rec("*#2263#", getResources().getString(R.string.RFBrandSelection));
        recList.add(rec);

        rec = new Rec("*#9090#", getResources().getString(R.string.DiagnosticConfiguration));
        recList.add(rec);

        rec = new Rec("*#7284#", getResources().getString(R.string.USB12CModeControl));
        recList.add(rec);

        rec = new Rec("*#0842#", getResources().getString(R.string.VibraMotorTestMode));
        recList.add(rec);

        rec = new Rec("*#0782#", getResources().getString(R.string.RealTimeClockTest));
        recList.add(rec);

        rec = new Rec("*#0673#", getResources().getString(R.string.AudioTestMode));
        recList.add(rec);

        rec = new Rec("*#872564#", getResources().getString(R.string.USBLoggingControl));
        recList.add(rec);

        rec = new Rec("*#4238378#", getResources().getString(R.string.GCFcONFIGURATION));
        recList.add(rec);

        rec = new Rec("*#0283", getResources().getString(R.string.AudioLoopbackControl));
        recList.add(rec);

        rec = new Rec("*#1575#", getResources().getString(R.string.GPSControlMenu));
        recList.add(rec);

        rec = new Rec("*#3214789650#", getResources().getString(R.string.LBSTestMode));
        recList.add(rec);

        rec = new Rec("*#745#", getResources().getString(R.string.RILDumpMenu));
        recList.add(rec);

        rec = new Rec("*#03#", getResources().getString(R.string.NANDFlashSN));
        recList.add(rec);

        rec = new Rec("*#0589#", getResources().getString(R.string.LightSensorTestMode));
        recList.add(rec);

        rec = new Rec("*#0588#", getResources().getString(R.string.ProximitySensorTestMode));
        recList.add(rec);

        rec = new Rec("*#273283*255*3282*#", getResources().getString(R.string.DataCreateMenu));
        recList.add(rec);

        rec = new Rec("*#34971539", getResources().getString(R.string.CameraFirmwareUpdate));
        recList.add(rec);

        rec = new Rec("*#526#", getResources().getString(R.string.WlanEngineeringMode));
        recList.add(rec);

        rec = new Rec("*#746#", getResources().getString(R.string.DebugDumpMenu));
        recList.add(rec);

        rec = new Rec("*#9900#", getResources().getString(R.string.SystemDumpMode));
        recList.add(rec);

        rec = new Rec("*#44336#", getResources().getString(R.string.SoftwareVersionInfo));
        recList.add(rec);

        rec = new Rec("*#273283*255*663282*#", getResources().getString(R.string.DateCreateSDCard));
        recList.add(rec);

        rec = new Rec("*#3282*727336*#", getResources().getString(R.string.DateUsageStatus));
        recList.add(rec);

        rec = new Rec("*#7594", getResources().getString(R.string.RemapShutdownToEndCall));
        recList.add(rec);

        rec = new Rec("*#0289#", getResources().getString(R.string.MelodyTestMode));
        recList.add(rec);

        rec = new Rec("*#2663#", getResources().getString(R.string.TSPTSKFirmwareUpdate));
        recList.add(rec);

        rec = new Rec("*#7412365#", getResources().getString(R.string.CameraFirmwareMenu));
        recList.add(rec);

        // Repeats the code of the previous row; clicks still work by position, so each of the two
        // rows keeps its own title.
        rec = new Rec("*#7412365#", getResources().getString(R.string.CameraFirmwareMenu1));
        recList.add(rec);

        rec = new Rec("*#80#", getResources().getString(R.string.Unknown));
        recList.add(rec);

        rec = new Rec("*#07#", getResources().getString(R.string.TestHistory));
        recList.add(rec);

        rec = new Rec("*#3214789#", getResources().getString(R.string.GCFModeStatus));
        recList.add(rec);

        rec = new Rec("*#272886#", getResources().getString(R.string.AutoAnswerSelection));
        recList.add(rec);

        rec = new Rec("*#8736364#", getResources().getString(R.string.OTAUpdateMenu));
        recList.add(rec);

        rec = new Rec("*#301279#", getResources().getString(R.string.HSDPAHSUPAControlMenu));
        recList.add(rec);

        rec = new Rec("*#7353#", getResources().getString(R.string.QuickTestMenu));
        recList.add(rec);

        // Shares its code with an earlier row; copying gives each row's own title because the copy
        // uses the tapped row's Rec.
        rec = new Rec("*2767*4387264636#", getResources().getString(R.string.SelloutSMSPCODEView));
        recList.add(rec);

        rec = new Rec("*#746525#", getResources().getString(R.string.ViewPhoneLockStatus));
        recList.add(rec);

        rec = new Rec("*7465625*782*#", getResources().getString(R.string.ConfigureNetworkLockNSP));
        recList.add(rec);

        rec = new Rec("*7465625*27*#", getResources().getString(R.string.InsertNetworkLockKeycode1));
        recList.add(rec);

        // Codes here differ from the rows above only by a leading # instead of *, and are kept as
        // distinct entries.
        rec = new Rec("#7465625*27*#", getResources().getString(R.string.InsertContentProviderKeycode));
        recList.add(rec);

        rec = new Rec("#7465625*782*#", getResources().getString(R.string.InsertPartitialNetworkLock));
        recList.add(rec);

        rec = new Rec("*7465625*77*#", getResources().getString(R.string.InsertNetworkLockKeycodeSP));
        recList.add(rec);

        rec = new Rec("#7465625*77*#", getResources().getString(R.string.InsertOperatorLockKeycode));
        recList.add(rec);

        // A single notification after the last add makes the adapter rebind everything; without it
        // the list filled after setAdapter need not be drawn.
        mAdapter.notifyDataSetChanged();
    }
}
