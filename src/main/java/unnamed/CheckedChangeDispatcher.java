package unnamed;

import com.mg.base.MmkvUtils;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.pelvalix.translate.google.R;

/**
 * Type 0 keeps a Chip in step with its group. Any other type guards the volume-key shortcut
 * switch.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final byte type;
    public final Object target;

    public CheckedChangeDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                Rect rect = Chip.t;
                CheckableItem.OnCheckedListener<Chip> delegate = chip.f;
                if (delegate != null) {
                    // The group is updated first, and dispatchChange fires only if check or
                    // uncheck reports a change. selectionRequired lets the group refuse an
                    // uncheck.
                    CheckGroupHelper chipGroup = ((ChipGroupCheckedListener) (Object) delegate).group;
                    boolean changed = checked
                            ? chipGroup.check(chip)
                            : chipGroup.uncheck(chip, chipGroup.selectionRequired);
                    if (changed) {
                        chipGroup.dispatchChange();
                    }
                }
                // The chip's own listener is called afterwards, whether or not the group changed.
                CompoundButton.OnCheckedChangeListener listener = chip.e;
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
                break;
            default:
                QuickTriggersFragment fragment = (QuickTriggersFragment) this.target;
                // Turning the shortcut on needs the float permission. Without it, the switch
                // reverts to off, a dialog offers to open the permission, and nothing is saved.
                if (checked && !FloatPermission.isGranted(fragment.requireContext())) {
                    button.setChecked(false);
                    DialogHelper.createConfirmDialog(
                            fragment.requireContext(),
                            null,
                            fragment.getString(R.string.volume_key_shortcut_permission_tips),
                            fragment.getString(R.string.float_permission_open),
                            fragment.getString(android.R.string.cancel),
                            false,
                            new CallbackDispatcher(fragment, (byte) 1),
                            null
                    );
                } else {
                    // Turning the shortcut off, or on with the permission granted, is saved
                    // directly.
                    MmkvUtils.getInstance(fragment.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", checked);
                }
                break;
        }
    }
}
