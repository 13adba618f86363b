package com.syvolin.babylearning.Activity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Solves PinTuActivity's board (4 wide, 5 high; tile t belongs in cell t - 1, 0 is the gap) for a test that plays
 * to a win: rows one to three tile by tile (a row's last two tiles together), then the last two rows at once, each
 * stage a breadth-first search over the tiles it places and the gap.
 */
final class SlidingPuzzle {

    private static final int[][] STAGES = {{1}, {2}, {3, 4}, {5}, {6}, {7, 8}, {9}, {10}, {11, 12},
            {13, 14, 15, 16, 17, 18, 19}};

    private SlidingPuzzle() {
    }

    /** The cells to tap, in order (each next to the gap). */
    static List<Integer> solve(int[] cells) {
        int[] board = cells.clone();
        boolean[] fixed = new boolean[20];
        List<Integer> moves = new ArrayList<>();
        for (int[] stage : STAGES) {
            for (int cell : search(board, stage, fixed)) {
                int gap = indexOf(board, 0);
                board[gap] = board[cell];
                board[cell] = 0;
                moves.add(cell);
            }
            for (int tile : stage) {
                fixed[tile - 1] = true;
            }
        }
        return moves;
    }

    /** Shortest taps that bring the stage's tiles home without moving a fixed cell (other tiles count as alike). */
    private static List<Integer> search(int[] board, int[] stage, boolean[] fixed) {
        int[] start = new int[20];
        for (int i = 0; i < 20; i++) {
            start[i] = board[i] == 0 ? 0 : contains(stage, board[i]) ? board[i] : -1;
        }
        Map<String, String> from = new HashMap<>();
        Map<String, Integer> tap = new HashMap<>();
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        from.put(Arrays.toString(start), null);
        queue.add(start);
        while (!queue.isEmpty()) {
            int[] state = queue.poll();
            String key = Arrays.toString(state);
            if (home(state, stage)) {
                List<Integer> path = new ArrayList<>();
                for (String k = key; from.get(k) != null; k = from.get(k)) {
                    path.add(tap.get(k));
                }
                Collections.reverse(path);
                return path;
            }
            int gap = indexOf(state, 0);
            int[] next = {gap - 4, gap + 4, gap % 4 > 0 ? gap - 1 : -1, gap % 4 < 3 ? gap + 1 : -1};
            for (int cell : next) {
                if (cell < 0 || cell >= 20 || fixed[cell]) {
                    continue;
                }
                int[] moved = state.clone();
                moved[gap] = moved[cell];
                moved[cell] = 0;
                String movedKey = Arrays.toString(moved);
                if (!from.containsKey(movedKey)) {
                    from.put(movedKey, key);
                    tap.put(movedKey, cell);
                    queue.add(moved);
                }
            }
        }
        throw new AssertionError("unsolvable board " + Arrays.toString(board));
    }

    private static boolean home(int[] state, int[] stage) {
        for (int tile : stage) {
            if (state[tile - 1] != tile) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(int[] tiles, int tile) {
        for (int t : tiles) {
            if (t == tile) {
                return true;
            }
        }
        return false;
    }

    private static int indexOf(int[] cells, int tile) {
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == tile) {
                return i;
            }
        }
        return -1;
    }
}
