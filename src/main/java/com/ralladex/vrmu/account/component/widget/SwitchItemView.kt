/*
 * A settings row that inflates a label-and-switch layout into itself, fills the label and starting
 * checked state from XML attributes, and lets callers set the switch or listen for toggles.
 */
package com.ralladex.vrmu.account.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RelativeLayout
import com.ralladex.vrmu.R
import android.widget.TextView

class SwitchItemView : RelativeLayout {
    /**
     * Each access re-runs findViewById, so these work only after inflation and throw if the id is
     * missing.
     */
    private val itemNameTv: TextView get() = findViewById<TextView>(R.id.itemNameTv)!!
    private val switchCb: CompoundButton get() = findViewById<CompoundButton>(R.id.switchCb)!!
    constructor(context: Context?) : this(context, null)
    /**
     * Inflation happens only here, so the one-argument constructor also inflates, with null attrs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(context: Context?, attrs: AttributeSet?) = LayoutInflater.from(context).inflate(R.layout.item_switch_view, this)
        .let {
            if (attrs != null && context != null) {
                val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView)
                // index 1: item name, index 0: initial checked state
                val func = obtainStyledAttributes.getString(1)
                if (func != null) {
                    itemNameTv.text = func
                }
                // The switch starts unchecked when the attribute is absent.
                switchCb.isChecked = obtainStyledAttributes.getBoolean(0, false)
                obtainStyledAttributes.recycle()
            }
        }

    fun setUseMobileDataTip(isTip: Boolean) {
        // Sets only the checked state.
        switchCb.isChecked = isTip
    }

    fun setOnSwitchChanged(listener: CompoundButton.OnCheckedChangeListener) {
        switchCb.setOnCheckedChangeListener(listener)
    }
}
