/*
 * Shows a fixed list of dial codes, each paired with a localized description, in a vertical
 * RecyclerView with divider lines. onCreateView wires the adapter to the shared recList, then
 * clears and refills that list in prepareCodeData, which ends with a single adapter refresh.
 * Tapping a row binds that row's two buttons: one copies the row's title to the clipboard, the
 * other opens an SMS composer whose body holds the code and the title.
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

import android.support.v7.widget.DividerItemDecoration;
import com.example.moustaphaamer.code.Adaptor.Rec;
import com.example.moustaphaamer.code.Adaptor.RecAdapter;
import com.example.moustaphaamer.code.Adaptor.RecyclerTouchListener;
import com.example.moustaphaamer.code.R;

import java.util.ArrayList;
import java.util.List;

public class Oppo extends Fragment {
    private RecyclerView recyclerView;
    private RecAdapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Created once per fragment instance and passed by reference to the adapter, so every later
     * clear or add is what the adapter and the click positions see.
     */
    private List<Rec> recList = new ArrayList<Rec>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The layout shared with the Samsung list must contain a view with id recycler_view, or
        // the setup calls below fail on a null view.
        View rootview = inflater.inflate(R.layout.samsung,container,false);
        recyclerView = rootview.findViewById(R.id.recycler_view);

        // Must exist before prepareCodeData runs, because that method ends by calling
        // notifyDataSetChanged on it.
        mAdapter = new RecAdapter(recList);

        // Declares that adapter changes never resize the RecyclerView itself, so it can skip a
        // full layout pass when the rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a separator between rows; the Samsung list adds none.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(final View view, int position) {
                // position indexes recList directly, which lines up with the adapter only because
                // both use the same list.
                final Rec rec = recList.get(position);
                // The button listeners are attached only once a row click arrives, and each later
                // click on that row replaces them with ones capturing the Rec at the clicked
                // position.
                final Button Copied = view.findViewById(R.id.buttonCopied);
                Copied.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the title is copied, not the code; the clip label is the fixed word
                        // text.
                        android.content.ClipData myClip = android.content.ClipData.newPlainText("text",rec.getTitle());
                        android.content.ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(myClip);
                        Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();
                    }
                });
                final Button Message = view.findViewById(R.id.buttonSmsMesage);
                Message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phoneNumber = "";

                        Intent startSmsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNumber));
                        // The body is code, then " : ", then title; for a Rec whose code is *#06#
                        // it starts with "*#06# : ".
                        startSmsApp.putExtra("sms_body", rec.getCode() + " : " + rec.getTitle());
                        startActivity(startSmsApp);
                    }
                });
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // onCreateView can run again on the same instance, and without this clear the surviving
        // list would gain a second copy of every row.
        recList.clear();
        prepareCodeData();
        return rootview;
    }

    /**
     * Appends rows in display order; titles come from string resources and follow the device
     * locale, while codes are fixed literals.
     */
    private void prepareCodeData() {
        Rec rec = new Rec("*#06#", getResources().getString(R.string.DisplayIMEINumber));
        recList.add(rec);

        rec = new Rec("*#800#", getResources().getString(R.string.EnterEngineeringMode));
        recList.add(rec);

        rec = new Rec("*#801#", getResources().getString(R.string.EngineeringSwitchTestMode));
        recList.add(rec);

        rec = new Rec("*#803#", getResources().getString(R.string.EnterEngineeringNetworkTest));
        recList.add(rec);

        rec = new Rec("*#802#", getResources().getString(R.string.EnterAutomaticallyEngineeringTTFFGPSTestMode));
        recList.add(rec);

        rec = new Rec("*#804#", getResources().getString(R.string.AutomaticDisconnectTestMode));
        recList.add(rec);

        rec = new Rec("*#805#", getResources().getString(R.string.EngineeringBluetoothTestMode));
        recList.add(rec);

        rec = new Rec("*#806#", getResources().getString(R.string.EngineeringAgingTestMode));
        recList.add(rec);

        rec = new Rec("*#807#", getResources().getString(R.string.EnterEngineeringTestMode));
        recList.add(rec);

        rec = new Rec("*#808#", getResources().getString(R.string.EnterManualEngineeringTestMode));
        recList.add(rec);

        rec = new Rec("*#888#", getResources().getString(R.string.ViewHardwarePCBVersion));
        recList.add(rec);

        rec = new Rec("*#900#", getResources().getString(R.string.TestPhotographRGB));
        recList.add(rec);

        rec = new Rec("*#99#", getResources().getString(R.string.ScreenLightsLongBright));
        recList.add(rec);

        rec = new Rec("*#6776#", getResources().getString(R.string.MachineInfo));
        recList.add(rec);

        rec = new Rec("*#1234#", getResources().getString(R.string.ViewSoftwareDetails));
        recList.add(rec);

        rec = new Rec("*#36446337#", getResources().getString(R.string.TestFunctionInstruction));
        recList.add(rec);

        // One refresh after all adds tells the adapter the whole data set changed, so rows added
        // after setAdapter appear in the list.
        mAdapter.notifyDataSetChanged();
    }
}
