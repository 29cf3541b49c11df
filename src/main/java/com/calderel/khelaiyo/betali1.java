/*
 * Shows a string array as a RecyclerView list with one row per string. Each row is inflated from
 * activity_betali2 and its text is set from the array at bind time. Tapping any row shows the same
 * "clicked" toast.
 */
package com.calderel.khelaiyo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class betali1 extends RecyclerView.Adapter<betali1.ProgramingViewHolder>{

    private String[] data;


    public betali1(String[] data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ProgramingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_betali2, parent, false);
        // The listener is attached once when a row is created, not when it is bound, so it has no
        // position and treats every row alike.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = inflater.getContext();
                Toast.makeText(context, "clicked", Toast.LENGTH_SHORT).show();


            }
        });

        return new ProgramingViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ProgramingViewHolder holder, int position) {
        // position stays below data.length because getItemCount reports that length; an empty
        // array shows no rows.
        holder.txtView.setText(data[position]);
    }


    @Override
    public int getItemCount() {
        return data.length;
    }

    public class ProgramingViewHolder extends RecyclerView.ViewHolder{
        ImageView imgIcon;
        TextView txtView;

        /**
         * Looks up the row's views once, so a rebind only sets the text.
         */
        public ProgramingViewHolder(@NonNull View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtView= itemView.findViewById(R.id.txtView);
        }
    }
}
