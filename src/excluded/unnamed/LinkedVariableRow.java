/*
 * Keeps one row of a linear system as a linked list whose nodes live in three parallel arrays
 * indexed by slot. Each insertion walks from head to find the last node with a smaller id, then
 * takes a free slot: the next unused one, one freed by remove, or a new one after doubling all
 * three arrays. Insertions increment the variable's numRows and call addToRow; removals decrement
 * numRows and call removeFromRow when doDecompose is set.
 */
package unnamed;

import java.util.Arrays;

// Sparse row of solver variables: a linked list sorted by variable id, stored in parallel arrays.
public final class LinkedVariableRow {
    public final LinearSystem system;
    /**
     * Its solverVariables array is indexed by variable id to turn stored ids back into
     * SolverVariable objects.
     */
    public final Cache variables;

    /**
     * Count of linked entries; every list walk stops after this many steps.
     */
    public int size = 0;
    /**
     * Length of all three arrays, doubled together with them when no slot is free.
     */
    public int capacity = 8;
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] coefficients = new float[capacity];
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Until full, the highest slot handed out so tail + 1 is the next unused one; once full, the
     * slot most recently freed, kept as a reuse hint.
     */
    public int tail = -1;
    public boolean isFull = false;

    public LinkedVariableRow(LinearSystem system, Cache variables) {
        this.system = system;
        this.variables = variables;
    }

    public final void add(SolverVariable variable, float coefficientValue, boolean doDecompose) {
        // Coefficients within 0.001 of zero are dropped, so adding 0.0005 changes nothing.
        if (coefficientValue > -0.001F && coefficientValue < 0.001F) {
            return;
        }
        // The first entry of an empty row always takes slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = coefficientValue;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            ++variable.numRows;
            variable.addToRow(this.system);
            ++this.size;
            if (!this.isFull) {
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.isFull = true;
                    this.tail = this.variableIds.length - 1;
                }
            }

        } else {
            int current = this.head;
            int previous = -1;
            // Ends with previous at the last node whose id is below the new id, where a new node
            // must be linked to keep ids ascending.
            for (int i = 0; current != -1 && i < this.size; ++i) {
                if (this.variableIds[current] == variable.id) {
                    float amount = this.coefficients[current] + coefficientValue;
                    // Merges into the existing entry; the sum is kept only outside the ±0.001
                    // band, so 0.5 + (-0.4995) = 0.0005 unlinks the entry instead.
                    if (!(amount > -0.001F) || !(amount < 0.001F)) {
                        this.coefficients[current] = amount;
                        return;
                    }

                    amount = 0.0F;
                    this.coefficients[current] = amount;
                    if (amount == 0.0F) {
                        // Because ids before a match are smaller, previous is the match's direct
                        // predecessor and can skip over it.
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            this.nextIndices[previous] = this.nextIndices[current];
                        }

                        if (doDecompose) {
                            variable.removeFromRow(this.system);
                        }

                        // In full mode the freed slot becomes the next candidate for reuse.
                        if (this.isFull) {
                            this.tail = current;
                        }

                        --variable.numRows;
                        --this.size;
                    }

                    return;
                }

                if (this.variableIds[current] < variable.id) {
                    previous = current;
                }

                current = this.nextIndices[current];
            }

            // Pick a free slot for the new entry
            int available;
            // When full, tail is reused only if remove marked its id -1; otherwise the next unused
            // slot is tail + 1.
            if (this.isFull) {
                available = this.tail;
                if (this.variableIds[available] != -1) {
                    available = this.variableIds.length;
                }
            } else {
                available = this.tail + 1;
            }

            // If that slot is past the arrays but fewer entries are live than slots exist, scan
            // for the first id marked -1.
            if (available >= this.variableIds.length && this.size < this.variableIds.length) {
                for (int i = 0; i < this.variableIds.length; ++i) {
                    if (this.variableIds[i] == -1) {
                        available = i;
                        break;
                    }
                }
            }

            // No free slot: double capacity and use the old length, so a full 8-slot row puts the
            // entry in slot 8 of 16, with tail 7 then incremented to 8.
            if (available >= this.variableIds.length) {
                available = this.variableIds.length;
                this.capacity *= 2;
                this.isFull = false;
                this.tail = available - 1;
                this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[available] = variable.id;
            this.coefficients[available] = coefficientValue;
            // Link after the predecessor, or at the head when every existing id is larger.
            if (previous != -1) {
                this.nextIndices[available] = this.nextIndices[previous];
                this.nextIndices[previous] = available;
            } else {
                this.nextIndices[available] = this.head;
                this.head = available;
            }

            ++variable.numRows;
            variable.addToRow(this.system);
            ++this.size;
            if (!this.isFull) {
                ++this.tail;
            }

            // Once tail runs off the end, the row switches to full mode with tail pinned to the
            // last slot.
            if (this.tail >= this.variableIds.length) {
                this.isFull = true;
                this.tail = this.variableIds.length - 1;
            }

        }
    }

    /**
     * Calls removeFromRow for each listed variable found in the lookup table, then resets head,
     * tail, size and full mode; array contents and capacity stay as they were.
     */
    public final void clear() {
        int current = this.head;
        int i = 0;

        for (; current != -1 && i < this.size; ++i) {
            SolverVariable variable = ((SolverVariable[]) this.variables.solverVariables)[this.variableIds[current]];
            if (variable != null) {
               variable.removeFromRow(this.system);
            }

            current = this.nextIndices[current];
        }

        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.size = 0;
    }

    /**
     * Linear walk in list order; an absent variable reads as 0, the same as a zero coefficient.
     */
    public final float getCoefficient(SolverVariable variable) {
        int current = this.head;
        int i = 0;

        for (; current != -1 && i < this.size; ++i) {
            if (this.variableIds[current] == variable.id) {
                return this.coefficients[current];
            }

            current = this.nextIndices[current];
        }

        return 0.0F;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * index counts list positions in ascending id order, not array slots; a negative or too large
     * index gives null.
     */
    public final SolverVariable getVariable(int index) {
        int current = this.head;
        int i = 0;

        for (; current != -1 && i < this.size; ++i) {
            if (i == index) {
                return ((SolverVariable[]) this.variables.solverVariables)[this.variableIds[current]];
            }

            current = this.nextIndices[current];
        }

        return null;
    }

    /**
     * Same positional walk as getVariable; out-of-range positions give 0.
     */
    public final float getCoefficientAt(int index) {
        int current = this.head;
        int i = 0;

        for (; current != -1 && i < this.size; ++i) {
            if (i == index) {
                return this.coefficients[current];
            }

            current = this.nextIndices[current];
        }

        return 0.0F;
    }

    /**
     * Unlike add, stores the value with no tolerance band; only an exact 0 removes the entry, with
     * doDecompose set.
     */
    public final void setCoefficient(SolverVariable variable, float value) {
        if (value == 0.0F) {
            this.remove(variable, true);
        } else if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = value;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            ++variable.numRows;
            variable.addToRow(this.system);
            ++this.size;
            if (!this.isFull) {
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.isFull = true;
                    this.tail = this.variableIds.length - 1;
                }
            }

        } else {
            int current = this.head;
            int previous = -1;
            int i = 0;

            for (; current != -1 && i < this.size; ++i) {
                if (this.variableIds[current] == variable.id) {
                    // Overwriting in place keeps list order, since the id is unchanged.
                    this.coefficients[current] = value;
                    return;
                }

                if (this.variableIds[current] < variable.id) {
                    previous = current;
                }

                current = this.nextIndices[current];
            }

            // Pick a free slot for the new entry
            int available;
            if (this.isFull) {
                available = this.tail;
                if (this.variableIds[available] != -1) {
                    available = this.variableIds.length;
                }
            } else {
                available = this.tail + 1;
            }

            int slot;
            if (available >= this.variableIds.length && this.size < this.variableIds.length) {
                for (slot = 0; slot < this.variableIds.length; ++slot) {
                    if (this.variableIds[slot] == -1) {
                        available = slot;
                        break;
                    }
                }
            }

            if (available >= this.variableIds.length) {
                available = this.variableIds.length;
                this.capacity *= 2;
                this.isFull = false;
                this.tail = available - 1;
                this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[available] = variable.id;
            this.coefficients[available] = value;
            if (previous != -1) {
                this.nextIndices[available] = this.nextIndices[previous];
                this.nextIndices[previous] = available;
            } else {
                this.nextIndices[available] = this.head;
                this.head = available;
            }

            ++variable.numRows;
            variable.addToRow(this.system);
            ++this.size;
            if (!this.isFull) {
                ++this.tail;
            }

            // Unlike add, also switches to full mode as soon as live entries fill every slot.
            if (this.size >= this.variableIds.length) {
                this.isFull = true;
            }

            if (this.tail >= this.variableIds.length) {
                this.isFull = true;
                this.tail = this.variableIds.length - 1;
            }

        }
    }

    /**
     * Unlinks the variable's node and returns its old coefficient, or 0 if absent; the slot's id
     * is set to -1 so slot searches can find it again.
     */
    public final float remove(SolverVariable variable, boolean doDecompose) {
        int current = this.head;
        if (current != -1) {
            int previous = -1;
            int i = 0;

            while(current != -1 && i < this.size) {
                if (this.variableIds[current] == variable.id) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (doDecompose) {
                        variable.removeFromRow(this.system);
                    }

                    --variable.numRows;
                    --this.size;
                    this.variableIds[current] = -1;
                    if (this.isFull) {
                        this.tail = current;
                    }

                    return this.coefficients[current];
                }

                // Here previous follows every visited node, giving the exact predecessor needed
                // for unlinking.
                previous = current;
                current = this.nextIndices[current];
                ++i;
            }
        }

        return 0.0F;
    }

    /**
     * Appends one segment per entry in list order: " -> ", then StringFormatter.formatFloat's
     * output for the coefficient and " : ", then the variable; an empty row yields an empty
     * string.
     */
    @Override
    public final String toString() {
        int current = this.head;
        String result = "";
        int i = 0;

        for(; current != -1 && i < this.size; ++i) {
            String prefix = (new StringBuilder()).append(result).append(" -> ").toString();
            prefix = StringFormatter.formatFloat(new StringBuilder(prefix), this.coefficients[current], " : ");
            result = (new StringBuilder(prefix)).append(((SolverVariable[]) this.variables.solverVariables)[this.variableIds[current]]).toString();
            current = this.nextIndices[current];
        }

        return result;
    }
}
