/*
 * Groups one screen's views, 15 labels and 4 buttons, in a holder addressed by slot number. Slots
 * 0 to 14 select labels and 15 to 18 select buttons, 19 in all, as getSlotCount reports. The
 * fields are public and set by the owner; the getters only choose among them.
 */
package com.TalriZo.Kenaliamozhgary;

import android.widget.Button;
import android.widget.TextView;

public class ViewHolder
{
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;
    public TextView label7;
    public TextView label8;
    public TextView label9;
    public TextView label10;
    public TextView label11;
    public TextView label12;
    public TextView label13;
    public TextView label14;
    public TextView label15;



    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;

    final int getSlotCount()
    {
        // 19 = 15 labels + 4 buttons, matching slots 0 to 18 across getLabel and getButton.
        return 19;
    }

    final TextView getLabel(int num)
    {
        TextView textview;
        // num 0 to 13 map to label1 through label14. Every other value, including 14, negatives
        // and numbers above 14, gives label15, so getLabel(14) and getLabel(99) both return it.
        if(num == 0)
            textview = label1;
        else
        if(num == 1)
            textview = label2;
        else
        if(num == 2)
            textview = label3;
        else
        if(num == 3)
            textview = label4;
        else
        if(num == 4)
            textview = label5;
        else
        if(num == 5)
            textview = label6;
        else
        if(num == 6)
            textview = label7;
        else
        if(num == 7)
            textview = label8;
        else
        if(num == 8)
            textview = label9;
        else
        if(num == 9)
            textview = label10;
        else
        if(num == 10)
            textview = label11;
        else
        if(num == 11)
            textview = label12;
        else
        if(num == 12)
            textview = label13;
        else
        if(num == 13)
            textview = label14;
        else
            textview = label15;
        return textview;
    }

    final Button getButton(int num)
    {
        Button button;
        // 15, 16 and 17 give button1 to button3. Any other number falls through to button4, so
        // slot 18 and out-of-range values alike return it.
        if(num == 15)
            button = button1;
        else
        if(num == 16)
            button = button2;
        else if(num == 17){
            button = button3;
        }else{
            button = button4;
        }
        return button;
    }
}
