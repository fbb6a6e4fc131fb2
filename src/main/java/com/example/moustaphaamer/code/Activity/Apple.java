/*
 * Shows a scrolling list of twenty dial-code records, each pairing a code string with a text read
 * from string resources. onCreateView inflates the layout and binds a RecyclerView to a RecAdapter
 * over the recList field. It registers a row-tap handler, then refills recList through
 * prepareCodeData and notifies the adapter. A tapped row gets handlers on its two buttons: one
 * copies the record's title to the clipboard, the other opens a messaging app with the code and
 * title as the draft text.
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

public class Apple extends Fragment {

    /**
     * Backing list read by both the adapter and the tap handler. It belongs to the fragment
     * instance, so it survives when the fragment's view is destroyed and rebuilt.
     */
    private List<Rec> recList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecAdapter mAdapter;
    /**
     * No setup happens here; building the views and loading the data both wait for onCreateView.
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

        // The adapter is built around recList while the list is still empty; the records are added
        // afterwards by prepareCodeData.
        mAdapter = new RecAdapter(recList);
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);
        // RecyclerTouchListener detects taps on rows and reports the tapped row view together with
        // its adapter position.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position is used directly as an index into recList, so rows must appear in
                // the order prepareCodeData added them; tapping the top row yields the "*#31#"
                // record.
                final Rec rec = recList.get(position);
                Button Copied = view.findViewById(R.id.buttonCopied);
                // These button listeners are set only once the row itself has been tapped, and
                // each later tap replaces them with ones bound to the current record.
                Copied.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //copy to clip
                        ClipData myClip = ClipData.newPlainText("text", rec.getTitle());
                        // Only the title goes onto the clipboard; the code is left out.
                        // CLIPBOARD_SERVICE is the static Context constant, reached here through
                        // the activity.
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
                        // The draft text goes in the "sms_body" extra as code, " : ", then title,
                        // so the first record gives "*#31# : " followed by its text.
                        Intent startSmsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" +phoneNumber));
                        startSmsApp.putExtra("sms_body", rec.getCode()+" : "+ rec.getTitle());
                        startActivity(startSmsApp);
                    }
                });
            }

            // Long presses are deliberately left without any action.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // onCreateView runs again each time the view is rebuilt, for example after returning from
        // the back stack, while recList keeps its old contents. Clearing first stops the twenty
        // records from being appended a second time.
        recList.clear();
        prepareCodeData();
        return rootview;


    }


    /**
     * Appends the fixed records in display order, each with its code string and a localized
     * resource string. getResources() requires the fragment to be attached, which is the case
     * while onCreateView is running.
     */
    private void prepareCodeData() {
        Rec rec1 = new Rec("*#31#", getResources().getString(R.string.TapCall1));
        recList.add(rec1);
        Rec rec2 = new Rec("#43#", getResources().getString(R.string.TapCall2));
        recList.add(rec2);
        Rec rec3 = new Rec("*43#", getResources().getString(R.string.TapCall3));
        recList.add(rec3);
        Rec rec4 = new Rec("*331*", getResources().getString(R.string.TapCall4));
        recList.add(rec4);
        Rec rec5 = new Rec("*#5005*7672#", getResources().getString(R.string.TapCall5));
        recList.add(rec5);
        Rec rec6 = new Rec("*337#", getResources().getString(R.string.TapCall6));
        recList.add(rec6);
        Rec rec7 = new Rec("*3282#", getResources().getString(R.string.TapCall7));
        recList.add(rec7);
        Rec rec8 = new Rec("*#33#", getResources().getString(R.string.TapCall8));
        recList.add(rec8);
        Rec rec9 = new Rec("*#67#",getResources().getString(R.string.TapCall9));
        recList.add(rec9);
        Rec rec10 = new Rec("*#62#", getResources().getString(R.string.TapCall10));
        recList.add(rec10);
        Rec rec11 = new Rec("*#61#", getResources().getString(R.string.TapCall11));
        recList.add(rec11);
        Rec rec12 = new Rec("*#43#", getResources().getString(R.string.TapCall12));
        recList.add(rec12);
        Rec rec13 = new Rec("*#76#", getResources().getString(R.string.TapCall13));
        recList.add(rec13);
        Rec rec14 = new Rec("*#30#",getResources().getString(R.string.TapCall14));
        recList.add(rec14);
        Rec rec15 = new Rec("*#21#", getResources().getString(R.string.TapCall15));
        recList.add(rec15);
        Rec rec16 = new Rec("*646#", getResources().getString(R.string.TapCall16));
        recList.add(rec16);
        Rec rec17 = new Rec("*225#", getResources().getString(R.string.TapCall17));
        recList.add(rec17);
        Rec rec18 = new Rec("*777#", getResources().getString(R.string.TapCall18));
        recList.add(rec18);
        Rec rec19 = new Rec("*3001#12345#*", getResources().getString(R.string.TapCall19));
        recList.add(rec19);
        Rec rec20 = new Rec("*#06#",getResources().getString(R.string.TapCall20));
        recList.add(rec20);


        // Signals that the whole data set changed, so every visible row is rebound from the
        // now-filled list.
        mAdapter.notifyDataSetChanged();
    }


}
