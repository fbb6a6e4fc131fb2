/*
 * Lists six dial-code records, each a code string with a localized resource text, in a
 * RecyclerView. onCreateView sets up the list and adapter, registers a row-tap callback, then
 * clears and refills recList through prepareCodeData. A tapped row's buttons copy the title to the
 * clipboard or hand "code : title" to a messaging app as the draft.
 */
package com.example.moustaphaamer.code.Activity;

import android.content.ClipData;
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

public class Motorola extends Fragment {
    /**
     * Shared between the adapter and the tap callbacks, and kept across view rebuilds as an
     * instance field.
     */
    private List<Rec> recList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecAdapter mAdapter;
    /**
     * Nothing to prepare before the view exists, so only the superclass runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.samsung, container, false);
        recyclerView = rootview.findViewById(R.id.recycler_view);

        // Built over the empty list; the six records are added at the end of onCreateView.
        mAdapter = new RecAdapter(recList);
        // Lets the RecyclerView treat its own size as independent of the adapter's contents.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes recList directly; the second row yields the "*#*#786#*#*"
                // record.
                final Rec rec = recList.get(position);
                Button Copied = view.findViewById(R.id.buttonCopied);
                // Bound on tap; a repeat tap overwrites the handler with the current record.
                Copied.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //copy to clip
                        ClipData myClip = ClipData.newPlainText("text", rec.getTitle());
                        // Only the title goes on the clipboard.
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(myClip);
                        Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();

                    }
                });
                //section send by Message
                Button SendMessage = view.findViewById(R.id.buttonSmsMesage);
                SendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phoneNumber ="";
                        // The draft is code, " : ", then title, so the first row sends "*#06# : "
                        // and its text.
                        Intent startSmsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" +phoneNumber));
                        startSmsApp.putExtra("sms_body", rec.getCode()+" : "+ rec.getTitle());
                        startActivity(startSmsApp);
                    }
                });
            }

            // No action on long press.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // On a rebuilt view, recList still holds the earlier six entries, so it is cleared before
        // refilling to avoid duplicates.
        recList.clear();
        prepareCodeData();
        return rootview;


    }
    /**
     * Adds the six records in display order from string resources, which needs the fragment
     * attached, then notifies the adapter.
     */
    private void prepareCodeData() {
        Rec rec1 = new Rec("*#06#", getResources().getString(R.string.DisplayIMEINumber4));
        recList.add(rec1);
        Rec rec2 = new Rec("*#*#786#*#*", getResources().getString(R.string.GHardReset));
        recList.add(rec2);
        Rec rec3 = new Rec("*#*#1234#*#*", getResources().getString(R.string.SuperuserApp));
        recList.add(rec3);
        Rec rec4 = new Rec("*#*#7873778#*#*", getResources().getString(R.string.SuperuserApp1));
        recList.add(rec4);
        Rec rec5 = new Rec("*#*#2432546#*#*", getResources().getString(R.string.CheckUpdate));
        recList.add(rec5);
        Rec rec6 = new Rec("*#*#2486#*#*", getResources().getString(R.string.ServiceMenu));
        recList.add(rec6);





        // Reports a full data-set change so every row is rebound.
        mAdapter.notifyDataSetChanged();
    }


}
