/*
 * Renders one subscription plan as a Groupie list row. The row counts as selected when the plan's
 * product id equals the id given at construction, and its discount, month count, plural unit and
 * price texts come from the plan. Selection is fixed when the item is built, so showing a
 * different selection needs new items.
 */
package com.lornevel.app.ui.global.list.item.inapp;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemInAppPlanBinding;
import com.lornevel.app.entities.SubPlan;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class InAppPlanItem extends BindableItem<ItemInAppPlanBinding> {
    private final SubPlan subPlan;
    /**
     * May be null. Objects.equals then marks a plan selected only if its product id is also null.
     */
    private final String selectedId;

    public InAppPlanItem(SubPlan subPlan, String selectedId) {
        super();
        this.subPlan = subPlan;
        this.selectedId = selectedId;
    }

    public final SubPlan getSubPlan() {
        return subPlan;
    }

    @Override
    public int getLayout() {
        return R.layout.item_in_app_plan;
    }

    @Override
    public ItemInAppPlanBinding initializeViewBinding(View view) {
        return ItemInAppPlanBinding.bind(view);
    }

    @Override
    public long getId() {
        // The row id comes from the plan's hashCode, so two plans with equal hash codes share an
        // id as far as Groupie is concerned.
        return subPlan.hashCode();
    }

    @Override
    public void bind(ItemInAppPlanBinding viewBinding, int position) {
        boolean isSelected = Objects.equals(subPlan.getProductId(), selectedId);
        // The root and these three texts all take the same selected flag, so any state-based
        // styling on them switches together.
        View[] selectableViews = new View[] {
                viewBinding.getRoot(),
                viewBinding.discount,
                viewBinding.month,
                viewBinding.price,
        };
        for (View view : selectableViews) {
            view.setSelected(isSelected);
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // selected and unselected rows.
        viewBinding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

        // A blank discount is shown as is; otherwise it is wrapped in the "save" text.
        String discount = subPlan.getDiscount();
        if (!StringsKt.isBlank(discount)) {
            discount = viewBinding.getRoot().getResources().getString(R.string.save_discount, discount);
        }
        viewBinding.discount.setText(discount);

        // The month count only picks the plural form here, since no format argument is passed. In
        // English, 1 gives the singular and 12 the plural.
        viewBinding.timeUnit.setText(viewBinding.getRoot().getResources().getQuantityString(R.plurals.month, subPlan.getMonthCount()));
        viewBinding.month.setText(String.valueOf(subPlan.getMonthCount()));
        viewBinding.price.setText(subPlan.getPrice());
    }
}
