/*
 * Holds fixed integer tables and nothing else: int index constants and int arrays, with no methods
 * and no state that changes after loading. The index constants are small non-negative values from
 * 0 to 66. The arrays hold much larger identifiers that fall in two numeric bands, one near 16.84
 * million and one just above 2.13 billion. Nothing in this class ties a given index constant to a
 * given array, so the pairing has to be read where both are used together. Every member is static,
 * so callers reach each table through the class name and never need an instance.
 */
package com.walletconnect;

/**
 * Marked final, so no subclass can add or hide members. No constructor is declared, so the
 * implicit no-argument one exists, but no member reads instance state. The static fields are set
 * in declaration order when the class is initialized, which builds each array once; every later
 * reader shares that same array object.
 */
public final class AttributeResourceIds {
    /**
     * Each int field here is a compile-time constant, so the Java compiler copies its value into
     * every class that reads it. After any value changes, every class that uses it must be
     * recompiled, or it keeps the old number. Names ending in 0 from A0 onward climb by one per
     * letter: A0 is 19, B0 is 20, and so on through S0 at 37.
     */
    public static final int attrIndexA0 = 19;
    /**
     * A1 through J1 run from 13 to 22, one step per letter, so E1 is 13 + 4 = 17. Value 19 is held
     * by A0, G1 and b0 alike, so a number alone never identifies the name it came from; look up by
     * name, never by value.
     */
    public static final int attrIndexA1 = 13;
    /**
     * A3 is 8 and B3 is 9, yet D3 to K3 below start over at 0, so within one suffix the
     * declaration order and the value order differ. Each value is written as a literal and not
     * computed from a neighbour, so reordering these lines changes nothing.
     */
    public static final int attrIndexA3 = 8;
    /**
     * Names ending in 6 form one long count that starts in lower case: a6 is 6 and z6 is 31, and
     * A6 picks up at 32. As a check, M6 is the thirteenth capital, so its value is 32 + 12 = 44,
     * which matches its literal.
     */
    public static final int attrIndexA6 = 32;
    public static final int attrIndexB0 = 20;
    public static final int attrIndexB1 = 14;
    public static final int attrIndexB3 = 9;
    public static final int attrIndexB6 = 33;
    public static final int attrIndexC0 = 21;
    public static final int attrIndexC1 = 15;
    public static final int attrIndexC6 = 34;
    public static final int attrIndexD0 = 22;
    public static final int attrIndexD1 = 16;
    /**
     * D3 at 0 starts the count for capitals ending in 3: D3 0, E3 1, up to K3 7. Together with A3
     * 8 and B3 9 above, this suffix covers 0 through 9 in the letter order D to K and then A, B.
     */
    public static final int attrIndexD3 = 0;
    public static final int attrIndexD6 = 35;
    public static final int attrIndexE0 = 23;
    public static final int attrIndexE1 = 17;
    public static final int attrIndexE3 = 1;
    /**
     * E5 through O5 step by one from 0 to 10, but P5 is 12 and Q5 is 14. Past O5 a value therefore
     * cannot be worked out from letter distance: counting would give P5 = 11, which is wrong.
     */
    public static final int attrIndexE5 = 0;
    public static final int attrIndexE6 = 36;
    public static final int attrIndexF0 = 24;
    public static final int attrIndexF1 = 18;
    public static final int attrIndexF3 = 2;
    public static final int attrIndexF5 = 1;
    public static final int attrIndexF6 = 37;
    public static final int attrIndexG0 = 25;
    public static final int attrIndexG1 = 19;
    public static final int attrIndexG3 = 3;
    /**
     * G4, M4 and P4 are all 0. P4 then starts its own run that reaches Y4 at 9, so a shared 0 here
     * does not mean these names belong to one sequence.
     */
    public static final int attrIndexG4 = 0;
    public static final int attrIndexG5 = 2;
    public static final int attrIndexG6 = 38;
    public static final int attrIndexH0 = 26;
    public static final int attrIndexH1 = 20;
    /**
     * H2, I2 and J2 hold 0, 1 and 2. L2 then restarts at 0 and climbs to Z2 at 14, so both H2 and
     * L2 equal 0 and both stand first in their own run.
     */
    public static final int attrIndexH2 = 0;
    public static final int attrIndexH3 = 4;
    public static final int attrIndexH5 = 3;
    public static final int attrIndexH6 = 39;
    public static final int attrIndexI = 0;
    public static final int attrIndexI0 = 27;
    public static final int attrIndexI1 = 21;
    public static final int attrIndexI2 = 1;
    public static final int attrIndexI3 = 5;
    public static final int attrIndexI5 = 4;
    public static final int attrIndexI6 = 40;
    public static final int attrIndexJ = 1;
    public static final int attrIndexJ0 = 28;
    public static final int attrIndexJ1 = 22;
    public static final int attrIndexJ2 = 2;
    public static final int attrIndexJ3 = 6;
    public static final int attrIndexJ5 = 5;
    public static final int attrIndexJ6 = 41;
    public static final int attrIndexK = 2;
    public static final int attrIndexK0 = 29;
    public static final int attrIndexK3 = 7;
    public static final int attrIndexK5 = 6;
    public static final int attrIndexK6 = 42;
    public static final int attrIndexL = 3;
    public static final int attrIndexL0 = 30;
    /**
     * L1 and M1 restart at 0 and 1. Names ending in 1 form several short runs, each begun afresh:
     * L1 to M1, a1 to d1 (3 to 6), g1 to h1, j1 to l1, and n1 to z1 (0 to 12).
     */
    public static final int attrIndexL1 = 0;
    public static final int attrIndexL2 = 0;
    /**
     * L3 at 11 and M3 at 12 follow B3 at 9, and no capital name ending in 3 holds 10. The values
     * are not a dense numbering, so the next free number cannot be found by counting names.
     */
    public static final int attrIndexL3 = 11;
    public static final int attrIndexL5 = 7;
    public static final int attrIndexL6 = 43;
    public static final int attrIndexM = 4;
    public static final int attrIndexM0 = 31;
    public static final int attrIndexM1 = 1;
    public static final int attrIndexM2 = 1;
    public static final int attrIndexM3 = 12;
    public static final int attrIndexM4 = 0;
    public static final int attrIndexM5 = 8;
    public static final int attrIndexM6 = 44;
    public static final int attrIndexN = 5;
    public static final int attrIndexN0 = 32;
    public static final int attrIndexN2 = 2;
    public static final int attrIndexN5 = 9;
    public static final int attrIndexN6 = 45;
    public static final int attrIndexO = 6;
    public static final int attrIndexO0 = 33;
    public static final int attrIndexO2 = 3;
    public static final int attrIndexO3 = 0;
    public static final int attrIndexO5 = 10;
    public static final int attrIndexO6 = 46;
    public static final int attrIndexP = 7;
    public static final int attrIndexP0 = 34;
    public static final int attrIndexP2 = 4;
    public static final int attrIndexP3 = 1;
    public static final int attrIndexP4 = 0;
    /**
     * O5 is 10 but P5 is 12, and Q5 jumps again to 14. The values 11 and 13 belong to no capital
     * name ending in 5.
     */
    public static final int attrIndexP5 = 12;
    public static final int attrIndexP6 = 47;
    public static final int attrIndexQ = 8;
    public static final int attrIndexQ0 = 35;
    public static final int attrIndexQ2 = 5;
    public static final int attrIndexQ3 = 2;
    public static final int attrIndexQ4 = 1;
    public static final int attrIndexQ5 = 14;
    public static final int attrIndexQ6 = 48;
    public static final int attrIndexR = 9;
    public static final int attrIndexR0 = 36;
    public static final int attrIndexR2 = 6;
    public static final int attrIndexR4 = 2;
    public static final int attrIndexR6 = 49;
    public static final int attrIndexS = 10;
    public static final int attrIndexS0 = 37;
    public static final int attrIndexS2 = 7;
    public static final int attrIndexS4 = 3;
    public static final int attrIndexS5 = 0;
    public static final int attrIndexS6 = 50;
    public static final int attrIndexT = 11;
    /**
     * Counting on from A0 at 19, T0 would be 19 + 19 = 38, but its literal is 39, and U0 and V0
     * follow at 40 and 41. Letter arithmetic breaks at this point in the 0-suffixed run.
     */
    public static final int attrIndexT0 = 39;
    public static final int attrIndexT2 = 8;
    public static final int attrIndexT3 = 0;
    public static final int attrIndexT4 = 4;
    public static final int attrIndexT6 = 51;
    public static final int attrIndexU = 12;
    public static final int attrIndexU0 = 40;
    public static final int attrIndexU2 = 9;
    public static final int attrIndexU3 = 1;
    public static final int attrIndexU4 = 5;
    public static final int attrIndexU5 = 0;
    public static final int attrIndexU6 = 52;
    public static final int attrIndexV = 13;
    public static final int attrIndexV0 = 41;
    public static final int attrIndexV2 = 10;
    public static final int attrIndexV4 = 6;
    public static final int attrIndexV5 = 1;
    public static final int attrIndexV6 = 53;
    public static final int attrIndexW = 14;
    public static final int attrIndexW2 = 11;
    public static final int attrIndexW3 = 0;
    public static final int attrIndexW4 = 7;
    public static final int attrIndexW5 = 2;
    public static final int attrIndexW6 = 54;
    public static final int attrIndexX = 15;
    /**
     * X0, Y0 and Z0 restart at 0, 1 and 2, the same values as h0, i0 and j0 further down. Two
     * names with equal values can still point at different arrays.
     */
    public static final int attrIndexX0 = 0;
    public static final int attrIndexX2 = 12;
    public static final int attrIndexX3 = 1;
    public static final int attrIndexX4 = 8;
    public static final int attrIndexX5 = 3;
    public static final int attrIndexX6 = 55;
    public static final int attrIndexY = 16;
    public static final int attrIndexY0 = 1;
    public static final int attrIndexY2 = 13;
    public static final int attrIndexY4 = 9;
    public static final int attrIndexY5 = 4;
    public static final int attrIndexY6 = 56;
    public static final int attrIndexZ = 17;
    public static final int attrIndexZ0 = 2;
    public static final int attrIndexZ2 = 14;
    public static final int attrIndexZ3 = 0;
    public static final int attrIndexZ5 = 5;
    /**
     * Y6 is 56, yet Z6 is 59, and no name ending in 6 or 7 holds 57 or 58. The count then resumes
     * at a7 with 60.
     */
    public static final int attrIndexZ6 = 59;
    /**
     * a0, b0 and c0 hold 18, 19 and 20, the same values as z0, A0 and B0, although those lie in
     * differently lettered runs.
     */
    public static final int attrIndexa0 = 18;
    public static final int attrIndexa1 = 3;
    public static final int attrIndexa2 = 0;
    /**
     * a3 and b3 are 15 and 16, while c3 and d3 jump to 19 and 20. No name ending in 3 takes 17 or
     * 18.
     */
    public static final int attrIndexa3 = 15;
    public static final int attrIndexa4 = 1;
    public static final int attrIndexa5 = 0;
    public static final int attrIndexa6 = 6;
    /**
     * a7 through g7 run from 60 to 66, the largest index values in the class. i7, j7 and k7
     * restart at 0, 1 and 2, so suffix 7 holds both the highest and some of the lowest values.
     */
    public static final int attrIndexa7 = 60;
    public static final int attrIndexb0 = 19;
    public static final int attrIndexb1 = 4;
    public static final int attrIndexb2 = 1;
    public static final int attrIndexb3 = 16;
    public static final int attrIndexb4 = 2;
    public static final int attrIndexb5 = 1;
    public static final int attrIndexb6 = 7;
    public static final int attrIndexb7 = 61;
    public static final int attrIndexc0 = 20;
    public static final int attrIndexc1 = 5;
    public static final int attrIndexc3 = 19;
    public static final int attrIndexc5 = 2;
    public static final int attrIndexc6 = 8;
    public static final int attrIndexc7 = 62;
    public static final int attrIndexd1 = 6;
    public static final int attrIndexd3 = 20;
    public static final int attrIndexd4 = 0;
    public static final int attrIndexd5 = 3;
    public static final int attrIndexd6 = 9;
    public static final int attrIndexd7 = 63;
    public static final int attrIndexe2 = 0;
    public static final int attrIndexe4 = 1;
    public static final int attrIndexe5 = 4;
    public static final int attrIndexe6 = 10;
    public static final int attrIndexe7 = 64;
    public static final int attrIndexf0 = 3;
    public static final int attrIndexf3 = 0;
    public static final int attrIndexf4 = 2;
    public static final int attrIndexf5 = 5;
    public static final int attrIndexf6 = 11;
    public static final int attrIndexf7 = 65;
    public static final int attrIndexg1 = 0;
    public static final int attrIndexg2 = 0;
    public static final int attrIndexg3 = 1;
    public static final int attrIndexg5 = 6;
    public static final int attrIndexg6 = 12;
    public static final int attrIndexg7 = 66;
    /**
     * h0 through z0 are nineteen names, one per letter, valued 0 to 18. As a worked check, q0 is
     * nine letters after h0, so it holds 9.
     */
    public static final int attrIndexh0 = 0;
    public static final int attrIndexh1 = 1;
    public static final int attrIndexh2 = 1;
    public static final int attrIndexh3 = 2;
    /**
     * g5 is 6 and h5 is 9, and i5 continues at 10; the values 7 and 8 have no name from this
     * lower-case 5 run.
     */
    public static final int attrIndexh5 = 9;
    public static final int attrIndexh6 = 13;
    public static final int attrIndexi0 = 1;
    public static final int attrIndexi4 = 0;
    public static final int attrIndexi5 = 10;
    public static final int attrIndexi6 = 14;
    public static final int attrIndexi7 = 0;
    public static final int attrIndexj0 = 2;
    public static final int attrIndexj1 = 0;
    public static final int attrIndexj3 = 1;
    public static final int attrIndexj4 = 1;
    public static final int attrIndexj6 = 15;
    public static final int attrIndexj7 = 1;
    public static final int attrIndexk0 = 3;
    public static final int attrIndexk1 = 1;
    public static final int attrIndexk3 = 2;
    public static final int attrIndexk4 = 2;
    public static final int attrIndexk6 = 16;
    public static final int attrIndexk7 = 2;
    /**
     * l through s hold 0 through 7, one per letter; for example, p is four letters after l, so it
     * holds 4.
     */
    public static final int attrIndexl = 0;
    public static final int attrIndexl0 = 4;
    public static final int attrIndexl1 = 2;
    public static final int attrIndexl2 = 0;
    public static final int attrIndexl3 = 3;
    public static final int attrIndexl4 = 3;
    public static final int attrIndexl6 = 17;
    public static final int attrIndexm = 1;
    public static final int attrIndexm0 = 5;
    public static final int attrIndexm2 = 1;
    public static final int attrIndexm3 = 4;
    public static final int attrIndexm4 = 4;
    public static final int attrIndexm5 = 0;
    public static final int attrIndexm6 = 18;
    public static final int attrIndexn = 2;
    public static final int attrIndexn0 = 6;
    public static final int attrIndexn1 = 0;
    public static final int attrIndexn2 = 2;
    public static final int attrIndexn3 = 6;
    public static final int attrIndexn5 = 1;
    public static final int attrIndexn6 = 19;
    public static final int attrIndexo = 3;
    public static final int attrIndexo0 = 7;
    public static final int attrIndexo1 = 1;
    public static final int attrIndexo3 = 7;
    public static final int attrIndexo5 = 2;
    public static final int attrIndexo6 = 20;
    public static final int attrIndexp = 4;
    public static final int attrIndexp0 = 8;
    public static final int attrIndexp1 = 2;
    public static final int attrIndexp3 = 8;
    public static final int attrIndexp5 = 3;
    public static final int attrIndexp6 = 21;
    public static final int attrIndexq = 5;
    public static final int attrIndexq0 = 9;
    public static final int attrIndexq1 = 3;
    public static final int attrIndexq3 = 9;
    public static final int attrIndexq5 = 4;
    public static final int attrIndexq6 = 22;
    public static final int attrIndexr = 6;
    public static final int attrIndexr0 = 10;
    public static final int attrIndexr1 = 4;
    public static final int attrIndexr5 = 5;
    public static final int attrIndexr6 = 23;
    public static final int attrIndexs = 7;
    public static final int attrIndexs0 = 11;
    public static final int attrIndexs1 = 5;
    public static final int attrIndexs3 = 0;
    public static final int attrIndexs5 = 6;
    public static final int attrIndexs6 = 24;
    public static final int attrIndext0 = 12;
    public static final int attrIndext1 = 6;
    public static final int attrIndext3 = 1;
    public static final int attrIndext5 = 7;
    public static final int attrIndext6 = 25;
    public static final int attrIndexu0 = 13;
    public static final int attrIndexu1 = 7;
    public static final int attrIndexu3 = 2;
    public static final int attrIndexu6 = 26;
    /**
     * v, w and x restart at 0, 1 and 2 rather than continuing from s at 7, because t and u have no
     * single-letter field here.
     */
    public static final int attrIndexv = 0;
    public static final int attrIndexv0 = 14;
    public static final int attrIndexv1 = 8;
    public static final int attrIndexv3 = 3;
    public static final int attrIndexv6 = 27;
    public static final int attrIndexw = 1;
    public static final int attrIndexw0 = 15;
    public static final int attrIndexw1 = 9;
    public static final int attrIndexw3 = 4;
    public static final int attrIndexw6 = 28;
    public static final int attrIndexx = 2;
    public static final int attrIndexx0 = 16;
    public static final int attrIndexx1 = 10;
    public static final int attrIndexx3 = 5;
    public static final int attrIndexx6 = 29;
    public static final int attrIndexy0 = 17;
    public static final int attrIndexy1 = 11;
    public static final int attrIndexy3 = 6;
    public static final int attrIndexy6 = 30;
    public static final int attrIndexz0 = 18;
    public static final int attrIndexz1 = 12;
    public static final int attrIndexz3 = 7;
    public static final int attrIndexz6 = 31;
    /**
     * Each array's length is fixed when it is created, and a read at index i needs 0 <= i <
     * length, otherwise ArrayIndexOutOfBoundsException is thrown. This array has 29 entries, so 0
     * to 28 are valid, and its values climb in ascending order.
     */
    public static final int[] styleablea = {2130903155, 2130903162, 2130903163, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374,
            2130903375, 2130903419, 2130903436, 2130903437, 2130903488, 2130903625, 2130903632, 2130903638,
            2130903639, 2130903643, 2130903661, 2130903682, 2130903806, 2130903937, 2130904018, 2130904026,
            2130904027, 2130904210, 2130904214, 2130904343, 2130904356};
    /**
     * Holds one entry, so only index 0 is valid. The same value opens styleableU1, styleableB2 and
     * styleablez4, so there too it sits at position 0.
     */
    public static final int[] styleableb = {16842931};
    /**
     * This single value is also the first entry of styleablee0 and the fifth (index 4) of
     * styleablem7. Its position depends on the array it is read from.
     */
    public static final int[] styleablec = {16843071};
    /**
     * Empty, with length 0, so every index throws and a loop over it runs zero times. It is not
     * null, so reading length gives 0 without a NullPointerException.
     */
    public static final int[] styleabled = new int[0];
    /**
     * Shares five values with styleablea, but at other positions. For example, 2130903625 is at
     * index 3 here and at index 13 in styleablea, so an index that fits one of these arrays does
     * not fit the other.
     */
    public static final int[] styleablee = {2130903155, 2130903162, 2130903307, 2130903625, 2130904214, 2130904356};
    public static final int[] styleablef = {2130903510, 2130903667};
    public static final int[] styleableg = {16842994, 2130903216, 2130903217, 2130903795, 2130903796, 2130903933, 2130904094, 2130904098};
    /**
     * Holds the same six values, in the same order, as styleablew5. Each is created by its own
     * array expression, so they are separate objects: comparing them with == is false, and writing
     * to one does not change the other.
     */
    public static final int[] styleableh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleablei = {16842960, 16843161};
    public static final int[] styleablej = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleablek = {16842964, 16843919, 16844096, 2130903488, 2130903516, 2130903785, 2130903786, 2130904197};
    public static final int[] styleablet = {2130904191, 2130904192, 2130904194, 2130904195};
    public static final int[] styleableu = {2130903779, 2130903780, 2130903781};
    public static final int[] styleabley = {16843033, 2130904122, 2130904341, 2130904342};
    public static final int[] styleablez = {16843074, 2130904336, 2130904337, 2130904338};
    /**
     * Its first value, 16842804, also opens styleableB, styleableg0, styleablec4, styleableh7 and
     * styleablem7, so reading index 0 from any of them gives the same number.
     */
    public static final int[] styleableA = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleableB = {16842804, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903469, 2130903470,
            2130903471, 2130903472, 2130903474, 2130903475, 2130903476, 2130903477, 2130903492, 2130903547,
            2130903585, 2130903594, 2130903708, 2130903788, 2130904257, 2130904312};
    /**
     * The longest array here, with well over a hundred entries in ascending order and small gaps
     * such as 2130903057 followed by 2130903059. Inserting one value shifts every later entry up
     * by one, so any index constant aimed past that point would then read a different entry.
     */
    public static final int[] styleableC = {16842839, 16842926, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050,
            2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903059,
            2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075,
            2130903076, 2130903077, 2130903082, 2130903085, 2130903086, 2130903087, 2130903088, 2130903141,
            2130903191, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903218, 2130903219,
            2130903246, 2130903256, 2130903321, 2130903322, 2130903323, 2130903325, 2130903326, 2130903327,
            2130903328, 2130903345, 2130903347, 2130903357, 2130903385, 2130903433, 2130903434, 2130903435,
            2130903439, 2130903444, 2130903481, 2130903482, 2130903485, 2130903486, 2130903487, 2130903638,
            2130903655, 2130903791, 2130903792, 2130903793, 2130903794, 2130903797, 2130903798, 2130903799,
            2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903963, 2130903964,
            2130903965, 2130904017, 2130904019, 2130904038, 2130904041, 2130904042, 2130904043, 2130904065,
            2130904068, 2130904069, 2130904070, 2130904109, 2130904110, 2130904222, 2130904280, 2130904282,
            2130904283, 2130904284, 2130904286, 2130904287, 2130904288, 2130904289, 2130904300, 2130904301,
            2130904358, 2130904359, 2130904361, 2130904362, 2130904394, 2130904408, 2130904409, 2130904410,
            2130904411, 2130904412, 2130904413, 2130904414, 2130904415, 2130904416, 2130904417};
    public static final int[] styleableD = {2130903156, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171, 2130903640, 2130903641,
            2130903876, 2130903943, 2130904392, 2130904393};
    public static final int[] styleableE = {16843065, 2130903630, 2130903662, 2130903894, 2130904087, 2130904089, 2130904370, 2130904373,
            2130904375};
    public static final int[] styleableF = {2130903164, 2130903488, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903633,
            2130903936, 2130903955, 2130903957, 2130903958};
    public static final int[] styleableG = {16843072, 2130903676};
    /**
     * Its entries at indexes 13 to 19 match styleablet2 at indexes 0 to 6. For example, 2130903831
     * is at index 13 here but at index 0 in styleablet2.
     */
    public static final int[] styleableH = {16843039, 16843040, 16843840, 2130903164, 2130903178, 2130903179, 2130903180, 2130903181,
            2130903182, 2130903184, 2130903185, 2130903186, 2130903610, 2130903831, 2130903832, 2130903833,
            2130903955, 2130903957, 2130903958, 2130903961, 2130904074, 2130904077};
    /**
     * One entry, so only index 0 is valid.
     */
    public static final int[] styleabled0 = {2130903089};
    public static final int[] styleablee0 = {16843071, 16843072, 2130903223, 2130903224, 2130903225, 2130903227, 2130903228, 2130903229,
            2130903376, 2130903377, 2130903379, 2130903380, 2130903382};
    public static final int[] styleableg0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903249, 2130903250,
            2130903254, 2130903255, 2130903257, 2130903258, 2130903259, 2130903261, 2130903262, 2130903263,
            2130903264, 2130903265, 2130903266, 2130903267, 2130903272, 2130903273, 2130903274, 2130903276,
            2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903502,
            2130903631, 2130903644, 2130903648, 2130904054, 2130904074, 2130904077, 2130904091, 2130904302,
            2130904317};
    /**
     * Shares 2130904071 and 2130904100 with styleablee3, but holds them at indexes 4 and 6, while
     * styleablee3 holds them at 1 and 2.
     */
    public static final int[] styleableW0 = {2130903248, 2130903268, 2130903269, 2130903270, 2130904071, 2130904099, 2130904100};
    public static final int[] styleablee1 = {2130903663, 2130903665, 2130903666};
    public static final int[] styleablef1 = {2130903296, 2130903299};
    public static final int[] styleablei1 = {2130903297, 2130903864, 2130904072};
    public static final int[] styleablem1 = {2130903312, 2130903313, 2130903314, 2130903383, 2130903518, 2130903519, 2130903520, 2130903521,
            2130903522, 2130903523, 2130903524, 2130903525, 2130903532, 2130903596, 2130903880, 2130904060,
            2130904062, 2130904198, 2130904343, 2130904345, 2130904346, 2130904353, 2130904357};
    public static final int[] styleableK1 = {2130903717, 2130903718};
    public static final int[] styleableN1 = {16843173, 16843551, 16844359, 2130903090, 2130903704};
    public static final int[] styleableO1 = {16843015, 2130903214, 2130903220, 2130903221};
    /**
     * styleableP1, styleableQ1, styleableS1 and styleablez2 all run through 2130903719 to
     * 2130903784, but not identically. Here 2130903737 and 2130903760 are present, while
     * styleableS1 leaves both out, so from those points on the two arrays fall out of step by one
     * and then by two.
     */
    public static final int[] styleableP1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903096, 2130903097,
            2130903173, 2130903174, 2130903175, 2130903242, 2130903365, 2130903366, 2130903468, 2130903565,
            2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903576, 2130903577, 2130903579, 2130903580, 2130903581, 2130903582,
            2130903583, 2130903621, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724,
            2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
            2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756,
            2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764,
            2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773,
            2130903774, 2130903777, 2130903784, 2130903927, 2130903928, 2130903971, 2130903978, 2130904015,
            2130904031, 2130904032, 2130904033, 2130904378, 2130904380, 2130904382, 2130904399};
    /**
     * The only one of these four long arrays that has 2130903711 just before the 2130903719 run,
     * which moves every later entry one index further along than in a copy without it.
     */
    public static final int[] styleableQ1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903173, 2130903174, 2130903175,
            2130903242, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903362, 2130903365,
            2130903366, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
            2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903579, 2130903580,
            2130903581, 2130903582, 2130903583, 2130903621, 2130903711, 2130903719, 2130903720, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
            2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
            2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
            2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
            2130903762, 2130903763, 2130903764, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770,
            2130903771, 2130903772, 2130903773, 2130903774, 2130903777, 2130903778, 2130903784};
    public static final int[] styleableR1 = {2130903368, 2130903983};
    /**
     * Lacks 2130903737 and 2130903760, which styleableP1 holds. The same value can therefore sit
     * up to two indexes earlier here than in styleableP1.
     */
    public static final int[] styleableS1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903096, 2130903097, 2130903173, 2130903174, 2130903175, 2130903242, 2130903361, 2130903365,
            2130903366, 2130903432, 2130903468, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569,
            2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577,
            2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903621, 2130903719, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736,
            2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
            2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903761, 2130903762,
            2130903763, 2130903764, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771,
            2130903772, 2130903773, 2130903774, 2130903777, 2130903784, 2130903927, 2130903928, 2130903971,
            2130903978, 2130904015, 2130904033, 2130904380, 2130904382};
    public static final int[] styleableT1 = {2130903703, 2130904196};
    public static final int[] styleableU1 = {16842931, 2130903714, 2130903715, 2130903716, 2130903765, 2130903775, 2130903776};
    public static final int[] styleableV1 = {2130903139, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903420,
            2130903421, 2130903422, 2130903887};
    public static final int[] styleableW1 = {2130903117, 2130903118, 2130903172, 2130903320, 2130903473, 2130903609, 2130904108, 2130904324};
    /**
     * A single entry, 2130903488, which also appears in many other arrays at different indexes: 1
     * in styleableF and styleableY1, 3 in styleablek, and 12 in styleablea.
     */
    public static final int[] styleableX1 = {2130903488};
    public static final int[] styleableY1 = {2130903311, 2130903488, 2130903526, 2130903631, 2130904091, 2130904095};
    public static final int[] styleableZ1 = {2130903176, 2130903177};
    public static final int[] styleablec2 = {16842766, 2130903164, 2130903165, 2130903190, 2130903488, 2130903502, 2130903538, 2130903539,
            2130903631, 2130903642, 2130903879, 2130904024, 2130904054, 2130904074, 2130904077, 2130904091,
            2130904389};
    /**
     * One entry, equal to the first entry of styleableZ1, so index 0 reads the same value from
     * both, while only styleableZ1 has an index 1.
     */
    public static final int[] styleabled2 = {2130903176};
    public static final int[] styleablef2 = {2130903693, 2130903789};
    public static final int[] styleablei2 = {2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592};
    public static final int[] styleablej2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903584, 2130903593, 2130903594, 2130903595,
            2130904387};
    public static final int[] styleablek2 = {16843017, 16843264, 2130903597};
    /**
     * styleablep2 is this array without its middle entry. So 16842961 sits at index 2 here but at
     * index 1 in styleablep2.
     */
    public static final int[] styleableo2 = {16842755, 16842960, 16842961};
    public static final int[] styleablep2 = {16842755, 16842961};
    public static final int[] styleableq2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] styleabler2 = {16843173, 16844052};
    public static final int[] styleables2 = {2130903092, 2130903187, 2130903208, 2130903384, 2130903409, 2130903656, 2130903657, 2130903658,
            2130903659, 2130903953, 2130904056, 2130904057, 2130904058, 2130904401};
    public static final int[] styleablet2 = {2130903831, 2130903832, 2130903833, 2130903955, 2130903957, 2130903958, 2130903961};
    /**
     * Starts with 16843551 and then matches the opening of styleablen7. Every shared value
     * therefore sits one index higher here than in styleablen7; for example, 16843552 is at 1 here
     * and at 0 there.
     */
    public static final int[] styleableu2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903412, 2130903604, 2130903927, 2130903929, 2130904378, 2130904380,
            2130904382};
    /**
     * Shares its first sixteen entries with styleablex2, but the tails differ: this one ends with
     * 2130904403 to 2130904407, and styleablex2 ends with 2130904402 to 2130904406. The two are
     * not interchangeable.
     */
    public static final int[] styleablev2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903412, 2130903604, 2130903927, 2130903929, 2130904380, 2130904382, 2130904403,
            2130904404, 2130904405, 2130904406, 2130904407};
    public static final int[] styleablew2 = {2130903412, 2130903468, 2130903604, 2130903701, 2130903929, 2130903971, 2130903973, 2130903974,
            2130903975, 2130903976, 2130904101, 2130904380};
    public static final int[] styleablex2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903412, 2130903604, 2130903927, 2130903929, 2130904380, 2130904382, 2130904402,
            2130904403, 2130904404, 2130904405, 2130904406};
    public static final int[] styleabley2 = {2130903604, 2130903929, 2130903930, 2130903931, 2130903945, 2130903947, 2130903948, 2130904384,
            2130904385, 2130904386, 2130904396, 2130904397, 2130904398};
    public static final int[] styleablez2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903173, 2130903174, 2130903175, 2130903242, 2130903365, 2130903366, 2130903621, 2130903719,
            2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727,
            2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735,
            2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743,
            2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751,
            2130903752, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760,
            2130903761, 2130903762, 2130903763, 2130903764, 2130903766, 2130903767, 2130903768, 2130903769,
            2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903777, 2130903784, 2130903878,
            2130903882, 2130903893, 2130903897};
    public static final int[] styleableA2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903437, 2130903442, 2130903883, 2130904090};
    public static final int[] styleableB2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableC2 = {2130903660, 2130903664};
    public static final int[] styleableD2 = {16843436, 16843437};
    public static final int[] styleableE2 = {2130903157, 2130903158, 2130903159, 2130903160};
    public static final int[] styleableF2 = {2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841};
    public static final int[] styleableG2 = {16843296, 2130904096, 2130904097};
    public static final int[] styleableK2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903164, 2130903165, 2130903392,
            2130903488, 2130903643, 2130903645, 2130903646, 2130903647, 2130903649, 2130903650, 2130904054,
            2130904074, 2130904077, 2130904199, 2130904200};
    /**
     * Holds 2130904071 and 2130904100 at indexes 1 and 2, while styleableW0 holds them at 4 and 6.
     */
    public static final int[] styleablee3 = {2130903247, 2130904071, 2130904100};
    public static final int[] styleablei3 = {16843277, 2130903423, 2130903424, 2130903425, 2130903426, 2130903942, 2130904040, 2130904418,
            2130904419, 2130904420};
    public static final int[] styleabler3 = {16843191, 16843192, 16843193, 16843194, 2130903674, 2130903686, 2130903687, 2130903694,
            2130903695, 2130903699};
    public static final int[] styleableC3 = {16843237, 2130903226, 2130903249, 2130903251, 2130903252, 2130903253, 2130903254, 2130904054,
            2130904074, 2130904077, 2130904193, 2130904199, 2130904200};
    /**
     * styleableS3 and styleableA5 keep only part of this array. 2130904390 is at index 2 here, at
     * 1 in styleableS3, and at 0 in styleableA5.
     */
    public static final int[] styleableN3 = {2130903220, 2130903241, 2130904390};
    public static final int[] styleableR3 = {2130903438, 2130903440, 2130903441, 2130903443, 2130903709};
    public static final int[] styleableS3 = {2130903220, 2130904390};
    /**
     * This pair of values also appears in styleableg0, styleableH, styleablec2, styleableK2,
     * styleableC3, styleableZ4, styleablez4 and styleableT5, each time side by side but at an
     * index that depends on that array.
     */
    public static final int[] styleableV3 = {2130904074, 2130904077};
    public static final int[] styleableY3 = {16843958, 16844159, 2130903788};
    public static final int[] styleablec4 = {16842804, 16844159, 2130903788};
    public static final int[] styleableg4 = {2130903298, 2130903702};
    public static final int[] styleableh4 = {2130903807, 2130903809, 2130903936, 2130904211, 2130904344};
    public static final int[] styleablen4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableo4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903058, 2130903078, 2130903080, 2130903091, 2130903369,
            2130903643, 2130903649, 2130903650, 2130903886, 2130903944, 2130904088, 2130904364};
    public static final int[] styleablep4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904023, 2130904204};
    public static final int[] styleableq4 = {2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903};
    public static final int[] styleabler4 = {2130903096, 2130903097, 2130903468, 2130903926, 2130903928, 2130903971, 2130904031, 2130904032,
            2130904033, 2130904380};
    public static final int[] styleables4 = {2130903946, 2130903949};
    public static final int[] styleablet4 = {2130903100, 2130903411, 2130903711, 2130903904, 2130903927, 2130904092};
    public static final int[] styleableu4 = {2130903427, 2130903712};
    public static final int[] styleablev4 = {2130904254, 2130904255, 2130904256};
    public static final int[] styleablew4 = {16843093, 16843097, 16843173, 2130903830, 2130904074};
    public static final int[] styleablex4 = {2130903164, 2130903488, 2130903672, 2130903673, 2130903678, 2130903679, 2130903683, 2130903684,
            2130903685, 2130903697, 2130903698, 2130903699, 2130903707, 2130903884};
    public static final int[] styleabley4 = {2130903624, 2130903681, 2130903885, 2130903955, 2130903961};
    public static final int[] styleablez4 = {16842931, 16842964, 16842973, 16843039, 2130903193, 2130903440, 2130903441, 2130903479,
            2130903488, 2130903624, 2130903673, 2130903675, 2130903677, 2130903678, 2130903679, 2130903680,
            2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
            2130903696, 2130903699, 2130903700, 2130903884, 2130904074, 2130904077, 2130904205, 2130904206,
            2130904207, 2130904208, 2130904365};
    public static final int[] styleableA4 = {2130903295, 2130904253};
    public static final int[] styleableB4 = {2130903140, 2130903465, 2130903466, 2130903467, 2130903787, 2130903873, 2130903881, 2130903932,
            2130903940, 2130903951, 2130904055, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120,
            2130904366, 2130904367, 2130904368};
    public static final int[] styleableC4 = {16843126, 16843465, 2130903952};
    public static final int[] styleableD4 = {2130904190};
    public static final int[] styleableE4 = {16842972, 16843551, 2130903753, 2130903927, 2130904399};
    public static final int[] styleableF4 = {2130903864};
    public static final int[] styleableH4 = {2130903895, 2130904391};
    public static final int[] styleableI4 = {2130903954, 2130903960};
    public static final int[] styleableJ4 = {16842948, 16842987, 16842993, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544,
            2130903713, 2130904053, 2130904107, 2130904183};
    public static final int[] styleableK4 = {2130903668};
    public static final int[] styleableL4 = {2130903183};
    public static final int[] styleableN4 = {16842970, 16843039, 16843296, 16843364, 2130903300, 2130903360, 2130903428, 2130903611,
            2130903652, 2130903710, 2130904034, 2130904035, 2130904063, 2130904064, 2130904209, 2130904218,
            2130904400};
    public static final int[] styleableO4 = {2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903393, 2130903394, 2130903395,
            2130903396, 2130903397};
    public static final int[] styleableZ4 = {2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130904074,
            2130904077, 2130904199, 2130904200};
    public static final int[] styleablej5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903622, 2130903623, 2130903705, 2130903706,
            2130904325, 2130904326, 2130904327, 2130904328, 2130904329, 2130904333, 2130904334, 2130904335,
            2130904339, 2130904370, 2130904371, 2130904372, 2130904374};
    public static final int[] styleablek5 = {2130904103, 2130904104, 2130904105};
    public static final int[] styleablel5 = {16843039, 2130903079, 2130903098, 2130903161, 2130903164, 2130903165, 2130903488, 2130903874};
    public static final int[] styleableu5 = {16842930, 16843126, 16843131, 16843362, 2130904018};
    public static final int[] styleablev5 = {16842960, 2130903367};
    public static final int[] styleablew5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * One entry; the same value is index 1 of styleablei and index 0 of styleablej.
     */
    public static final int[] styleablex5 = {16843161};
    public static final int[] styleabley5 = {2130903429};
    public static final int[] styleablez5 = {16843044, 16843045, 16843074, 2130904093, 2130904115, 2130904220, 2130904221, 2130904223,
            2130904330, 2130904331, 2130904332, 2130904369, 2130904376, 2130904377};
    /**
     * One entry, the last value of both styleableN3 and styleableS3.
     */
    public static final int[] styleableA5 = {2130904390};
    public static final int[] styleableB5 = {16842754, 16842994, 16843087};
    public static final int[] styleableC5 = {2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231,
            2130904232, 2130904233, 2130904234, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239,
            2130904240, 2130904241, 2130904242, 2130904243, 2130904244, 2130904245, 2130904247, 2130904249,
            2130904250, 2130904251};
    public static final int[] styleableD5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903585, 2130903594, 2130904257, 2130904312};
    public static final int[] styleableR5 = {2130904307};
    public static final int[] styleableT5 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903197, 2130903198,
            2130903199, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903205, 2130903206,
            2130903207, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903494,
            2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903503, 2130903504, 2130903505,
            2130903506, 2130903507, 2130903508, 2130903509, 2130903517, 2130903626, 2130903627, 2130903628,
            2130903629, 2130903634, 2130903635, 2130903636, 2130903637, 2130903966, 2130903967, 2130903968,
            2130903969, 2130903970, 2130903980, 2130903981, 2130903982, 2130904020, 2130904021, 2130904022,
            2130904074, 2130904077, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904215,
            2130904216, 2130904217};
    public static final int[] styleableh7 = {16842804, 2130903500, 2130903501};
    public static final int[] styleablel7 = {16842927, 16843072, 2130903215, 2130903308, 2130903309, 2130903370, 2130903371, 2130903372,
            2130903373, 2130903374, 2130903375, 2130903806, 2130903808, 2130903875, 2130903884, 2130903934,
            2130903935, 2130904018, 2130904210, 2130904212, 2130904213, 2130904343, 2130904347, 2130904348,
            2130904349, 2130904350, 2130904351, 2130904352, 2130904354, 2130904355};
    public static final int[] styleablem7 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903164};
    /**
     * Matches styleableu2 from its second entry onward, up to 16843840. It then ends with
     * 2130904378, which styleableu2 places much later, after several other values.
     */
    public static final int[] styleablen7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904378};
    public static final int[] styleableo7 = {16842960, 2130903154, 2130903363, 2130903364, 2130903483, 2130903712, 2130903924, 2130903971,
            2130904184, 2130904379, 2130904381};
    public static final int[] styleablep7 = {2130903367, 2130904049, 2130904050, 2130904051, 2130904052};
    public static final int[] styleableq7 = {16842752, 16842970, 2130903956, 2130903959, 2130904322};
    public static final int[] styleabler7 = {16842964, 2130903164, 2130903165};
    /**
     * One entry, 16842948, which also opens styleableP1, styleableQ1, styleableS1, styleablez2 and
     * styleableJ4, and is index 1 of styleableA2.
     */
    public static final int[] styleables7 = {16842948};
    /**
     * Three entries, so indexes 0 to 2 are valid. Its first value, 16842960, is also the first
     * value of styleablev5 and styleableo7.
     */
    public static final int[] styleablet7 = {16842960, 16842994, 16842995};
}
