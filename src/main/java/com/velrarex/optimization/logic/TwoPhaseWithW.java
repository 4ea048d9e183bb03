package com.velrarex.optimization.logic;

import android.util.Log;

import com.velrarex.optimization.Constants;
import com.velrarex.optimization.TableData;

import java.io.Serializable;
import java.util.ArrayList;

public class TwoPhaseWithW implements Serializable {
    int updatecounter = 0;
    String message = "";
    /**
     * Index of the next stage in start, 0 to 3; it is set to 4 once a terminal state is reached.
     */
    int step;
    /**
     * 1 while the w row (m+1) is minimized, 2 while the objective row (m) is; m+2-phase picks the
     * active cost row.
     */
    int phase;
    int cycle;
    /**
     * Pivot row chosen by step2; -1 means none is chosen.
     */
    int r;
    int m;
    boolean minimize;
    int n;
    /**
     * Pivot column chosen by step1; -1 means none is chosen.
     */
    int s;
    /**
     * base[i] is the column of the basic variable in row i; values of n and above are printed as y
     * variables.
     */
    int[] base;
    private double ans;
    RN tableau[][];
    ArrayList<TableData> iterationResults;
    /**
     * 1 = optimal, 2 = unbounded, 3 = infeasible, as set in start.
     */
    int status;

    public TwoPhaseWithW(int noOfconstraints, int noOfvarAndConstraints, double objective[], boolean minimize
            , double constraints[][], double constraint_rhs[]) {
        init(noOfconstraints, noOfvarAndConstraints, objective, minimize, constraints, constraint_rhs);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getAns() {
        return ans;
    }


    void input_data(int noOfconstraints, int noOfvarAndConstraints, double objective[], double constraints[][], double constraint_rhs[]) {

        m = noOfconstraints;
        n = noOfvarAndConstraints;

        int i, j;

        for (i = 0; i < m; i++) {
            for (j = 0; j < n; j++) {
                tableau[i][j] = new RN(Constants.getFraction(constraints[i][j]));
            }
            // Row i starts with artificial column n+i in the basis.
            base[i] = n + i;
        }

        // The objective row also fills the right-hand column from objective[n] when the array is
        // that long, and from "0" otherwise.
        for (j = 0; j <= n; j++) {
            if (j < objective.length)
                tableau[m][j] = new RN(Constants.getFraction(objective[j]));
            else tableau[m][j] = new RN("0");
        }

        for (i = 0; i < m; i++) tableau[i][n] = new RN(Constants.getFraction(constraint_rhs[i]));

        for (j = 0; j <= n; j++) {
            RN tmp = new RN();
            for (i = 0; i < m; i++) tmp.minus(tableau[i][j]);
            try {
                tableau[m + 1][j] = tmp;
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e(getClass().getName(), "a[i][j]:" + (m + 1) + "," + j);
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the most negative cost among columns 0..n-1 of the active row. Because gt is strict,
     * ties keep the leftmost column. A non-negative minimum means optimal: s becomes -1 and the
     * method returns true. r is reset here so step2 starts with no row chosen.
     */
    boolean step1() {
        boolean found = false;
        RN best = new RN();

        s = 0;
        r = -1;
        best.set(tableau[m + 2 - phase][s]);
        for (int j = 1; j < n; j++)
            if (best.gt(tableau[m + 2 - phase][j])) {
                s = j;
                best.set(tableau[m + 2 - phase][s]);
            }
        if (best.n >= 0) {
            s = -1;
            found = true;
        }
        return found;
    }

    boolean step2() {
        RN ratio = new RN();
        RN minRatio = new RN();

        // Minimum ratio test over rows with a positive entry in column s. For example, right-hand
        // sides 6 and 4 with entries 2 and 1 give ratios 3 and 4, so the first row wins. Because
        // lt is strict, ties keep the earlier row. If no row qualifies, r stays -1 and the method
        // reports unbounded.
        for (int i = 0; i < m; i++)
            if (tableau[i][s].n > 0) {
                ratio.set(tableau[i][n]);
                ratio.div(tableau[i][s]);
                if (r < 0 || ratio.lt(minRatio)) {
                    r = i;
                    minRatio.set(ratio);
                }
            }
        return r < 0;
    }

    void step3() {
        RN pivot = new RN();
        base[r] = s;
        // The pivot is copied because the loop turns tableau[r][s] into 1 at j == s, after which
        // later columns would be divided by 1.
        pivot.set(tableau[r][s]);
        for (int j = 0; j <= n; j++) {
            tableau[r][j].div(pivot);
        }
    }

    void step4() {
        RN factor = new RN();
        RN tmp = new RN();

        // In phase 1 this reaches the w row (m+1); in phase 2 it stops at the objective row, so
        // the w row is no longer updated.
        for (int i = 0; i <= m + 2 - phase; i++)
            if (i != r) {
                // The factor is copied because row i's entry in column s becomes zero partway
                // through the inner loop.
                factor.set(tableau[i][s]);
                for (int j = 0; j <= n; j++) {
                    tmp.set(factor);
                    tmp.mul(tableau[r][j]);
                    tableau[i][j].minus(tmp);
                }
            }
        s = -1;
        r = -1;
    }

    public void init(int noOfconstraints, int noOfvarAndConstraints, double objective[], boolean minimize
            , double constraints[][], double constraint_rhs[]) {
        tableau = new RN[noOfconstraints + 2][noOfvarAndConstraints + 1];
        // Only the first m entries are filled by input_data.
        base = new int[noOfconstraints + 1];
        this.minimize = minimize;
        double[] objective_evaluated = evaluateObjective(objective, minimize);


        input_data(noOfconstraints, noOfvarAndConstraints, objective_evaluated, constraints, constraint_rhs);


        cycle = 0;
        step = 0;
        phase = 1;
        r = -1;
        s = -1;

        iterationResults = new ArrayList<TableData>();


        message = "click here...";
    }

    /**
     * For maximization the caller's array is negated in place, so the solver always minimizes.
     */
    private double[] evaluateObjective(double[] objective, boolean minimize) {
        if (!minimize) {
            for (int i = 0; i < objective.length; i++)
                objective[i] = -1 * objective[i];
            return objective;
        }
        return objective;
    }

    public void update() {
        updateIterationResults();
    }

    private void updateIterationResults() {
        StringBuffer sb = new StringBuffer();
        sb.append('\t');
        int j;
        for (j = 0; j < n; j++) {
            sb.append("x" + (j + 1));
            sb.append('\t');
        }
        sb.append("val");
        sb.append('\n');

        for (int i = 0; i <= m + 2 - phase; i++) {
            if (i == m)
                //objective row, -z
                sb.append("-z");
            else if (i == m + 1)
                //phase I row, -w
                sb.append("-w");
            else {
                // Artificial columns map to y labels. For example, with n=3, base 3 gives varIndex
                // 4, which prints as y1.
                int varIndex = (base[i] + 1);
                if (varIndex > n)
                    sb.append("y" + (varIndex - n));
                else
                    sb.append("x" + varIndex);
            }
            //adding a tab
            sb.append('\t');

            for (j = 0; j <= n; j++) {
                try {
                    if (this.tableau[i][j].d == 1)
                        sb.append(this.tableau[i][j].n);
                    else
                        sb.append((double) this.tableau[i][j].n / this.tableau[i][j].d);
                    // The answer is read from row m's right-hand value and negated only when
                    // minimizing; the maximize case already flipped the objective's sign.
                    if (i == m && j == n) {
                        this.ans = (double) this.tableau[i][j].n / this.tableau[i][j].d;
                        if (minimize)
                            this.ans = -1 * this.ans;
                    }
                    sb.append('\t');

                } catch (NullPointerException e) {
                    Log.d(getClass().getName(), "i,j:" + i + "'" + j);
                    e.printStackTrace();
                }
            }
            sb.append('\n');
        }
        iterationResults.add(new TableData(sb.toString(), message, r, s));
    }

    private void resetmessage() {
        message = "";
    }

    public ArrayList<TableData> getTableData() {
        return iterationResults;
    }

    /**
     * Runs one stage per pass until the state is optimal, infeasible or unbounded, then sets step
     * to 4 and returns true in every one of these cases.
     */
    public boolean start() {
        boolean isOptimal = false;
        boolean isUnbounded = false;
        while (true) {
            isOptimal = false;
            isUnbounded = false;
            System.out.println("step:" + step);
            switch (step) {
                case 0:

                    isOptimal = step1();
                    if (isOptimal) {
                        if (phase == 2) {
                            message = "No cost coefficient is less than 0, hence optimal solution.";
                            setStatus(1);
                        } else {
                            // A zero numerator in the w row's right-hand value means w reached 0.
                            // step-- cancels the step++ below, so step1 runs again, this time on
                            // the objective row.
                            if (tableau[m + 1][n].n == 0) {
                                phase = 2;
                                step--;
                                isOptimal = false;
                                message = "Minimum of w=0, hence resulting array is in canonical form and hence initiate phase II by eliminating the w equation.";
                            } else {
                                message = "Minimum of w>0, hence no feasible solution for original lpp";
                                setStatus(3);
                            }
                        }
                        update();
                        break;
                    }
                    message = "Select x" + (s + 1) + " to enter the basis.";
                    break;
                case 1:
                    isUnbounded = step2();
                    if (isUnbounded) {
                        message = "No element in the column corresponding to the most negative cost coefficient is greater than 0, hence unbounded solution.";
                        setStatus(2);
                    } else {
                        int varIndex = (base[r] + 1);
                        String label;
                        if (varIndex > n)
                            label = "y" + (varIndex - n);
                        else
                            label = "x" + varIndex;
                        message = "Select " + label + " to leave the basis.";
                    }
                    // The snapshot is taken after the ratio test while r and s still mark the
                    // pivot, before step3 and step4 change the tableau. The message is cleared
                    // afterwards unless the run has ended.
                    update();
                    if (!isUnbounded)
                        resetmessage();
                    break;
                case 2:
                    step3();
                    message = "Replace the simplex tableau.";
                    break;
                case 3:
                    step4();
                    message = "Repeat the cycle.";
                    cycle++;
                    break;
            }

            step++;
            // Wraps the stages 0→1→2→3→0, so each full cycle performs one pivot.
            step = step % 4;
            if (isOptimal || isUnbounded) {
                step = 4;
                return true;
            }

        }

    }

}
