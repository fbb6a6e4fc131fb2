/*
 * Shows a list of Rec entries in a RecyclerView, one row per entry, with each row's title and code
 * text. The RecyclerView inflates rows through onCreateViewHolder, fills them for a position in
 * onBindViewHolder, and sizes the list from getItemCount.
 */
package com.example.moustaphaamer.code.Adaptor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.moustaphaamer.code.R;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.MyViewHolder> {

    /**
     * The list reference is kept, not copied, so later changes appear only after the adapter is
     * notified.
     */
    private List<Rec> listCode ;

    public RecAdapter(List<Rec> listCode){

        this.listCode = listCode ;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Rec code = listCode.get(position);
        holder.Title.setText(code.getTitle());
        holder.Code.setText(code.getCode());
    }

    @Override
    public int getItemCount() {
        return listCode.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title, Code ;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so rebinding skips findViewById.
            Title = view.findViewById(R.id.textTitle);
            Code = view.findViewById(R.id.textCode);
        }
    }
}
