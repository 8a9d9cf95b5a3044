/*
 * Stores a sparse row of coefficients, one float per variable, as a singly linked list threaded
 * through three parallel arrays: variableIds holds each entry's variable.b, values its coefficient
 * and nextIndices the slot of the next entry, with head as the first slot and -1 as the end.
 * Inserts keep the list in ascending id order, so lookups, indexed reads and edits all walk from
 * head and stop after size nodes. New entries take the next sequential slot tracked by tail until
 * the arrays fill, then reuse a freed slot, and the arrays double only when no slot is free. The
 * owner and pool are fixed at construction, and b and toString resolve stored ids through pool.c.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayLinkedVariables implements cu.a {
    /**
     * Number of linked entries; every walk stops after this many nodes, whatever nextIndices holds
     * beyond them.
     */
    public int size;
    public final cu owner;
    public final rl0 pool;
    /**
     * Length the arrays grow to; starts at 8 and doubles each time no slot is free.
     */
    public int capacity;
    /**
     * Per slot, the stored variable.b; i writes -1 into a slot it frees, and the slot search
     * treats -1 as free.
     */
    public int[] variableIds;
    /**
     * Per slot, the slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndices;
    public float[] values;
    /**
     * Slot of the first entry, or -1 when the list is empty.
     */
    public int head;
    /**
     * Last slot handed out by sequential filling; once isFull is set it instead names the most
     * recently freed slot or the last array index.
     */
    public int tail;
    /**
     * Set once sequential filling reaches the end of the arrays; from then on inserts try freed
     * slots before growing.
     */
    public boolean isFull;

    /**
     * Starts empty with room for eight entries; head and tail at -1 mean no slot has been used
     * yet.
     */
    public ArrayLinkedVariables(cu system, rl0 pool) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.owner = system;
        this.pool = pool;
    }

    // Whether the variable has an entry in this list.
    @Override
    public final boolean a(yv6 variable) {
        int current = this.head;
        if (current != -1) {
            int count = 0;

            // The count bound caps the walk at size nodes, as in every traversal in this class.
            for (; current != -1 && count < this.size; ++count) {
                if (this.variableIds[current] == variable.b) {
                    return true;
                }
                current = this.nextIndices[current];
            }

        }
        return false;
    }

    // The variable at the given position in list order.
    @Override
    public final yv6 b(int index) {
        int current = this.head;
        int count = 0;

        for (; current != -1 && count < this.size; ++count) {
            // Position is counted along the links, not by slot, so after out-of-order inserts slot
            // 0 need not be position 0.
            if (count == index) {
                return ((yv6[]) this.pool.c)[this.variableIds[current]];
            }
            current = this.nextIndices[current];
        }
        return null;
    }

    // Negates every stored value.
    @Override
    public final void c() {
        int current = this.head;

        int count;
        for (count = 0; current != -1 && count < this.size; ++count) {
            this.values[current] *= -1.0F;
            current = this.nextIndices[current];
        }

    }

    @Override
    public final void clear() {
        // Calls variable.b(owner) for each linked entry before dropping the list; the arrays keep
        // their old contents and are overwritten from slot 0 by later inserts, since head and tail
        // return to -1.
        int current = this.head;

        int count;
        yv6 variable;
        for (count = 0; current != -1 && count < this.size; ++count) {
            variable = ((yv6[]) this.pool.c)[this.variableIds[current]];
            if (variable != null) {
                variable.b(this.owner);
            }

            current = this.nextIndices[current];
        }

        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.size = 0;
    }

    // Replaces the row's variable by the row's own entries, scaled by its value here.
    @Override
    public final float d(cu row, boolean updateRow) {
        // Example: if this list holds w:1, x:2 and row has a_4 = x with entries z:3, value is 2, x
        // is unlinked and z gains 3 * 2 = 6, leaving w:1, z:6, and 2 is returned. If a_4 has no
        // entry, value is 0 and g ignores every add below.
        float value = this.e(row.a_4);
        this.i(row.a_4, updateRow);
        cu.a rowVariables = row.d;
        int count = rowVariables.f();

        for (int index = 0; index < count; ++index) {
            yv6 variable = rowVariables.b(index);
            // Each add goes through g, so a sum that falls within 0.001 of zero drops that entry.
            this.g(variable, rowVariables.e(variable) * value, updateRow);
        }
        return value;
    }

    // The value stored for the variable, or 0 if absent.
    @Override
    public final float e(yv6 variable) {
        int current = this.head;

        int count;
        for (count = 0; current != -1 && count < this.size; ++count) {
            if (this.variableIds[current] == variable.b) {
                return this.values[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0F;
    }

    @Override
    public final int f() {
        return this.size;
    }

    // Adds the value to the variable's entry; entries that reach zero are unlinked.
    @Override
    public final void g(yv6 variable, float value, boolean updateRow) {
        // Values strictly between -0.001 and 0.001 count as zero and change nothing; for example
        // g(v, 0.0005f, ...) returns at once.
        if (!(value > -0.001F) || !(value < 0.001F)) {
            int current = this.head;
            // Empty list: the entry always goes into slot 0, whatever tail holds.
            if (current == -1) {
                this.head = 0;
                this.values[this.head] = value;
                this.variableIds[this.head] = variable.b;
                this.nextIndices[this.head] = -1;
                ++variable.l;
                variable.a(this.owner);
                ++this.size;

                if (this.isFull) {
                    return;
                }

                // Otherwise tail advances; after clear it goes from -1 to 0, matching the slot
                // just used.
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.isFull = true;
                    this.tail = this.variableIds.length - 1;
                }

            } else {
                int count = 0;
                int previous = -1;

                current = this.head;

                int currentId;
                while (current != -1 && count < this.size) {
                    currentId = this.variableIds[current];
                    int variableId = variable.b;
                    // An existing entry is summed in place; a sum within 0.001 of zero is set to 0
                    // and the node unlinked, e.g. 0.3 plus -0.3005 gives -0.0005, which becomes 0.
                    if (currentId == variableId) {
                        float[] valueArray = this.values;
                        value = valueArray[current] + value;
                        if (value > -0.001F && value < 0.001F) {
                            value = 0.0F;
                        }

                        valueArray[current] = value;
                        if (value == 0.0F) {
                            // Unlinking the head only moves head on; otherwise previous already
                            // names the preceding node, because in the ordered list every id
                            // before the match is smaller.
                            if (current == this.head) {
                                this.head = this.nextIndices[current];
                            } else {
                                this.nextIndices[previous] = this.nextIndices[current];
                            }

                            // variable.b(owner) runs only when updateRow is true; the decrements
                            // below happen either way.
                            if (updateRow) {
                                variable.b(this.owner);
                            }

                            // With full arrays, tail records this slot so the next insert tries it
                            // first.
                            if (this.isFull) {
                                this.tail = current;
                            }

                            --variable.l;
                            --this.size;
                        }

                        return;
                    }

                    // previous ends as the last node with a smaller id, where a new entry is
                    // linked in to keep ascending order; e.g. ids 2, 5, 9 and a new 7 link after
                    // 5.
                    if (currentId < variableId) {
                        previous = current;
                    }

                    current = this.nextIndices[current];
                    ++count;
                }

                // Slot choice: the next sequential slot while filling; once full, the slot in tail
                // if it holds -1, else a past-the-end value that leads to the search or growth
                // below.
                int slot = this.tail + 1;
                if (this.isFull) {
                    slot = this.tail;
                    if (this.variableIds[this.tail] != -1) {
                        slot = this.variableIds.length;
                    }
                }

                int length = this.variableIds.length;
                // The linear search for a -1 slot runs only when fewer than length entries are
                // linked.
                if (slot >= length && this.size < length) {
                    for (count = 0; count < this.variableIds.length; ++count) {
                        if (this.variableIds[count] == -1) {
                            slot = count;
                            break;
                        }
                    }
                }

                length = this.variableIds.length;
                // No free slot: the arrays double, the entry takes the old length as its slot and
                // tail is set one below it so the increment lands on it; from capacity 8, the
                // entry goes in slot 8 and tail ends at 8.
                if (slot >= length) {
                    slot = length;
                    this.capacity *= 2;
                    this.isFull = false;
                    this.tail = length - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                    this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
                }

                this.variableIds[slot] = variable.b;
                this.values[slot] = value;
                // Link after previous, or become the new head when no smaller id was seen.
                if (previous != -1) {
                    this.nextIndices[slot] = this.nextIndices[previous];
                    this.nextIndices[previous] = slot;
                } else {
                    this.nextIndices[slot] = this.head;
                    this.head = slot;
                }

                ++variable.l;
                variable.a(this.owner);
                ++this.size;
                if (!this.isFull) {
                    ++this.tail;
                }

                // Reaching the last index switches later inserts to freed-slot reuse.
                length = this.variableIds.length;
                if (this.tail >= length) {
                    this.isFull = true;
                    this.tail = length - 1;
                }

            }
        }
    }

    // The value at the given position in list order.
    @Override
    public final float h(int index) {
        int current = this.head;
        int count = 0;

        for (; current != -1 && count < this.size; ++count) {
            if (count == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0F;
    }

    // Unlinks the variable's entry and returns its value, or 0 if absent.
    @Override
    public final float i(yv6 variable, boolean updateRow) {
        int current = this.head;
        if (current != -1) {
            int count = 0;
            int previous = -1;


            while (current != -1 && count < this.size) {
                if (this.variableIds[current] == variable.b) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (updateRow) {
                        variable.b(this.owner);
                    }

                    --variable.l;
                    --this.size;
                    // Marking the slot -1 is what lets later inserts find it in the free-slot
                    // search.
                    this.variableIds[current] = -1;
                    if (this.isFull) {
                        this.tail = current;
                    }

                    // The values entry is not cleared on unlinking, so this still returns the
                    // removed coefficient.
                    return this.values[current];
                }

                int next = this.nextIndices[current];
                ++count;
                previous = current;
                current = next;
            }
        }
        return 0.0F;
    }

    // Divides every stored value by the amount.
    @Override
    public final void j(float amount) {
        int current = this.head;
        int count = 0;

        while (current != -1 && count < this.size) {
            // An amount of zero follows float rules and gives infinities or NaN, not an exception.
            this.values[current] /= amount;
            current = this.nextIndices[current];
            ++count;
        }

    }

    // Sets the variable's value; a zero value removes the entry.
    @Override
    public final void k(yv6 variable, float value) {
        int index;
        // Zero is matched exactly here, unlike g's 0.001 threshold, so tiny nonzero values are
        // stored.
        if (value == 0.0F) {
            this.i(variable, true);
        } else {
            index = this.head;
            if (index == -1) {
                this.head = 0;
                this.values[this.head] = value;
                this.variableIds[this.head] = variable.b;
                this.nextIndices[this.head] = -1;
                ++variable.l;
                variable.a(this.owner);
                ++this.size;
                if (!this.isFull) {
                    ++this.tail;
                    if (this.tail >= this.variableIds.length) {
                        this.isFull = true;
                        this.tail = this.variableIds.length - 1;
                    }
                }

            } else {
                int count = 0;
                int previous = -1;

                index = this.head;
                int currentId;

                while (index != -1 && count < this.size) {
                    currentId = this.variableIds[index];
                    int variableId = variable.b;
                    // An existing entry is overwritten, not summed, and keeps its place in the
                    // list.
                    if (currentId == variableId) {
                        this.values[index] = value;
                        return;
                    }

                    if (currentId < variableId) {
                        previous = index;
                    }

                    index = this.nextIndices[index];
                    ++count;
                }

                // Slot choice, free-slot search and growth repeat the steps in g.
                index = this.tail + 1;
                if (this.isFull) {
                    index = this.tail;
                    if (this.variableIds[this.tail] != -1) {
                        index = this.variableIds.length;
                    }
                }

                int length = this.variableIds.length;
                if (index >= length && this.size < length) {
                    for (int free = 0; free < this.variableIds.length; ++free) {
                        if (this.variableIds[free] == -1) {
                            index = free;
                            break;
                        }
                    }
                }

                length = this.variableIds.length;
                if (index >= length) {
                    index = length;
                    this.capacity *= 2;
                    this.isFull = false;
                    this.tail = index - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                    this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
                }

                this.variableIds[index] = variable.b;
                this.values[index] = value;
                if (previous != -1) {
                    this.nextIndices[index] = this.nextIndices[previous];
                    this.nextIndices[previous] = index;
                } else {
                    this.nextIndices[index] = this.head;
                    this.head = index;
                }

                ++variable.l;
                variable.a(this.owner);
                index = this.size + 1;
                this.size = index;
                if (!this.isFull) {
                    ++this.tail;
                }

                // Unlike g, k also marks the arrays full as soon as size reaches their length.
                if (index >= this.variableIds.length) {
                    this.isFull = true;
                }

                index = this.tail;
                length = this.variableIds.length;
                if (index >= length) {
                    this.isFull = true;
                    this.tail = length - 1;
                }

            }
        }
    }

    @Override
    public final String toString() {
        // Appends " -> value : variable" for each entry in list order; with no entries, result
        // stays as initialized.
        int current = this.head;
        String result = "";
        int count = 0;

        while (current != -1 && count < this.size) {
            StringBuilder builder = new StringBuilder();
            builder.append(result);
            String separator = " -> ";
            builder.append(separator);
            result = builder.toString();
            builder = new StringBuilder();
            builder.append(result);
            builder.append(this.values[current]);
            builder.append(" : ");
            result = builder.toString();
            builder = new StringBuilder();
            builder.append(result);
            builder.append(((yv6[]) this.pool.c)[this.variableIds[current]]);
            result = builder.toString();
            current = this.nextIndices[current];
            ++count;
        }

        return result;
    }
}
