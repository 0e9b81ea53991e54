/*
 * Computes a 256-bit digest from a byte stream using 32-byte blocks, a block cipher built from
 * substitution tables, and a linear shift-register mixing step. Call ohash() first to create and
 * zero all state. whash() then buffers bytes, packs each full block into eight little-endian
 * words, adds it to a running 256-bit sum and folds it into the chaining value through ssHash.
 * ssHash derives four keys (genKey), encrypts the chaining value with them (cryptRound) and mixes
 * the result with the block and the old value (regFinal). chash() pads and compresses the last
 * partial block, then the bit length, then the sum, and writes 32 bytes.
 */
package JalbeTor;

public class CryptoServerGostHash {
   // Substitution tables merged with the 11-bit rotation, one per input byte
   private static final int[][] sBox = {{184320, 172032, 174080, 176128, 180224, 165888, 169984, 178176, 190464,
            188416, 192512, 163840, 182272, 167936, 186368, 194560, 512000, 499712, 501760, 503808, 507904, 493568,
            497664, 505856, 518144, 516096, 520192, 491520, 509952, 495616, 514048, 522240, 151552, 139264, 141312,
            143360, 147456, 133120, 137216, 145408, 157696, 155648, 159744, 131072, 149504, 135168, 153600, 161792,
            20480, 8192, 10240, 12288, 16384, 2048, 6144, 14336, 26624, 24576, 28672, 0, 18432, 4096, 22528, 30720,
            86016, 73728, 75776, 77824, 81920, 67584, 71680, 79872, 92160, 90112, 94208, 65536, 83968, 69632, 88064,
            96256, 446464, 434176, 436224, 438272, 442368, 428032, 432128, 440320, 452608, 450560, 454656, 425984,
            444416, 430080, 448512, 456704, 380928, 368640, 370688, 372736, 376832, 362496, 366592, 374784, 387072,
            385024, 389120, 360448, 378880, 364544, 382976, 391168, 315392, 303104, 305152, 307200, 311296, 296960,
            301056, 309248, 321536, 319488, 323584, 294912, 313344, 299008, 317440, 325632, 53248, 40960, 43008, 45056,
            49152, 34816, 38912, 47104, 59392, 57344, 61440, 32768, 51200, 36864, 55296, 63488, 249856, 237568, 239616,
            241664, 245760, 231424, 235520, 243712, 256000, 253952, 258048, 229376, 247808, 233472, 251904, 260096,
            217088, 204800, 206848, 208896, 212992, 198656, 202752, 210944, 223232, 221184, 225280, 196608, 215040,
            200704, 219136, 227328, 118784, 106496, 108544, 110592, 114688, 100352, 104448, 112640, 124928, 122880,
            126976, 98304, 116736, 102400, 120832, 129024, 413696, 401408, 403456, 405504, 409600, 395264, 399360,
            407552, 419840, 417792, 421888, 393216, 411648, 397312, 415744, 423936, 479232, 466944, 468992, 471040,
            475136, 460800, 464896, 473088, 485376, 483328, 487424, 458752, 477184, 462848, 481280, 489472, 348160,
            335872, 337920, 339968, 344064, 329728, 333824, 342016, 354304, 352256, 356352, 327680, 346112, 331776,
            350208, 358400, 282624, 270336, 272384, 274432, 278528, 264192, 268288, 276480, 288768, 286720, 290816,
            262144, 280576, 266240, 284672, 292864},
            {37224448, 41418752, 39845888, 40894464, 38273024, 35651584, 34078720, 33554432, 35127296, 39321600,
            36175872, 34603008, 36700160, 38797312, 37748736, 40370176, 87556096, 91750400, 90177536, 91226112,
            88604672, 85983232, 84410368, 83886080, 85458944, 89653248, 86507520, 84934656, 87031808, 89128960,
            88080384, 90701824, 62390272, 66584576, 65011712, 66060288, 63438848, 60817408, 59244544, 58720256,
            60293120, 64487424, 61341696, 59768832, 61865984, 63963136, 62914560, 65536000, 104333312, 108527616,
            106954752, 108003328, 105381888, 102760448, 101187584, 100663296, 102236160, 106430464, 103284736,
            101711872, 103809024, 105906176, 104857600, 107479040, 3670016, 7864320, 6291456, 7340032, 4718592, 2097152,
            524288, 0, 1572864, 5767168, 2621440, 1048576, 3145728, 5242880, 4194304, 6815744, 129499136, 133693440,
            132120576, 133169152, 130547712, 127926272, 126353408, 125829120, 127401984, 131596288, 128450560,
            126877696, 128974848, 131072000, 130023424, 132644864, 20447232, 24641536, 23068672, 24117248, 21495808,
            18874368, 17301504, 16777216, 18350080, 22544384, 19398656, 17825792, 19922944, 22020096, 20971520,
            23592960, 70778880, 74973184, 73400320, 74448896, 71827456, 69206016, 67633152, 67108864, 68681728,
            72876032, 69730304, 68157440, 70254592, 72351744, 71303168, 73924608, 121110528, 125304832, 123731968,
            124780544, 122159104, 119537664, 117964800, 117440512, 119013376, 123207680, 120061952, 118489088,
            120586240, 122683392, 121634816, 124256256, 12058624, 16252928, 14680064, 15728640, 13107200, 10485760,
            8912896, 8388608, 9961472, 14155776, 11010048, 9437184, 11534336, 13631488, 12582912, 15204352, 54001664,
            58195968, 56623104, 57671680, 55050240, 52428800, 50855936, 50331648, 51904512, 56098816, 52953088,
            51380224, 53477376, 55574528, 54525952, 57147392, 45613056, 49807360, 48234496, 49283072, 46661632,
            44040192, 42467328, 41943040, 43515904, 47710208, 44564480, 42991616, 45088768, 47185920, 46137344,
            48758784, 112721920, 116916224, 115343360, 116391936, 113770496, 111149056, 109576192, 109051904, 110624768,
            114819072, 111673344, 110100480, 112197632, 114294784, 113246208, 115867648, 95944704, 100139008, 98566144,
            99614720, 96993280, 94371840, 92798976, 92274688, 93847552, 98041856, 94896128, 93323264, 95420416,
            97517568, 96468992, 99090432, 79167488, 83361792, 81788928, 82837504, 80216064, 77594624, 76021760,
            75497472, 77070336, 81264640, 78118912, 76546048, 78643200, 80740352, 79691776, 82313216, 28835840,
            33030144, 31457280, 32505856, 29884416, 27262976, 25690112, 25165824, 26738688, 30932992, 27787264,
            26214400, 28311552, 30408704, 29360128, 31981568},
            {-1207959549, -1342177277, -1610612733, -671088637, -939524093, -536870909, -1879048189, -805306365,
            -2013265917, -1073741821, -2147483645, -268435453, -134217725, -402653181, -1744830461, -1476395005,
            939524099, 805306371, 536870915, 1476395011, 1207959555, 1610612739, 268435459, 1342177283, 134217731,
            1073741827, 3, 1879048195, 2013265923, 1744830467, 402653187, 671088643, 939524097, 805306369, 536870913,
            1476395009, 1207959553, 1610612737, 268435457, 1342177281, 134217729, 1073741825, 1, 1879048193, 2013265921,
            1744830465, 402653185, 671088641, 939524098, 805306370, 536870914, 1476395010, 1207959554, 1610612738,
            268435458, 1342177282, 134217730, 1073741826, 2, 1879048194, 2013265922, 1744830466, 402653186, 671088642,
            -1207959546, -1342177274, -1610612730, -671088634, -939524090, -536870906, -1879048186, -805306362,
            -2013265914, -1073741818, -2147483642, -268435450, -134217722, -402653178, -1744830458, -1476395002,
            -1207959548, -1342177276, -1610612732, -671088636, -939524092, -536870908, -1879048188, -805306364,
            -2013265916, -1073741820, -2147483644, -268435452, -134217724, -402653180, -1744830460, -1476395004,
            -1207959545, -1342177273, -1610612729, -671088633, -939524089, -536870905, -1879048185, -805306361,
            -2013265913, -1073741817, -2147483641, -268435449, -134217721, -402653177, -1744830457, -1476395001,
            939524096, 805306368, 536870912, 1476395008, 1207959552, 1610612736, 268435456, 1342177280, 134217728,
            1073741824, 0, 1879048192, 2013265920, 1744830464, 402653184, 671088640, 939524101, 805306373, 536870917,
            1476395013, 1207959557, 1610612741, 268435461, 1342177285, 134217733, 1073741829, 5, 1879048197, 2013265925,
            1744830469, 402653189, 671088645, -1207959552, -1342177280, -1610612736, -671088640, -939524096, -536870912,
            -1879048192, -805306368, -2013265920, -1073741824, Integer.MIN_VALUE, -268435456, -134217728, -402653184,
            -1744830464, -1476395008, -1207959550, -1342177278, -1610612734, -671088638, -939524094, -536870910,
            -1879048190, -805306366, -2013265918, -1073741822, -2147483646, -268435454, -134217726, -402653182,
            -1744830462, -1476395006, -1207959547, -1342177275, -1610612731, -671088635, -939524091, -536870907,
            -1879048187, -805306363, -2013265915, -1073741819, -2147483643, -268435451, -134217723, -402653179,
            -1744830459, -1476395003, 939524100, 805306372, 536870916, 1476395012, 1207959556, 1610612740, 268435460,
            1342177284, 134217732, 1073741828, 4, 1879048196, 2013265924, 1744830468, 402653188, 671088644, 939524103,
            805306375, 536870919, 1476395015, 1207959559, 1610612743, 268435463, 1342177287, 134217735, 1073741831, 7,
            1879048199, 2013265927, 1744830471, 402653191, 671088647, 939524102, 805306374, 536870918, 1476395014,
            1207959558, 1610612742, 268435462, 1342177286, 134217734, 1073741830, 6, 1879048198, 2013265926, 1744830470,
            402653190, 671088646, -1207959551, -1342177279, -1610612735, -671088639, -939524095, -536870911,
            -1879048191, -805306367, -2013265919, -1073741823, -2147483647, -268435455, -134217727, -402653183,
            -1744830463, -1476395007},
            {232, 240, 160, 136, 184, 128, 168, 208, 152, 224, 192, 248, 176, 144, 200, 216, 488, 496, 416, 392, 440,
            384, 424, 464, 408, 480, 448, 504, 432, 400, 456, 472, 1384, 1392, 1312, 1288, 1336, 1280, 1320, 1360, 1304,
            1376, 1344, 1400, 1328, 1296, 1352, 1368, 1256, 1264, 1184, 1160, 1208, 1152, 1192, 1232, 1176, 1248, 1216,
            1272, 1200, 1168, 1224, 1240, 744, 752, 672, 648, 696, 640, 680, 720, 664, 736, 704, 760, 688, 656, 712,
            728, 1512, 1520, 1440, 1416, 1464, 1408, 1448, 1488, 1432, 1504, 1472, 1528, 1456, 1424, 1480, 1496, 616,
            624, 544, 520, 568, 512, 552, 592, 536, 608, 576, 632, 560, 528, 584, 600, 2024, 2032, 1952, 1928, 1976,
            1920, 1960, 2000, 1944, 2016, 1984, 2040, 1968, 1936, 1992, 2008, 1128, 1136, 1056, 1032, 1080, 1024, 1064,
            1104, 1048, 1120, 1088, 1144, 1072, 1040, 1096, 1112, 872, 880, 800, 776, 824, 768, 808, 848, 792, 864, 832,
            888, 816, 784, 840, 856, 1000, 1008, 928, 904, 952, 896, 936, 976, 920, 992, 960, 1016, 944, 912, 968, 984,
            1896, 1904, 1824, 1800, 1848, 1792, 1832, 1872, 1816, 1888, 1856, 1912, 1840, 1808, 1864, 1880, 1768, 1776,
            1696, 1672, 1720, 1664, 1704, 1744, 1688, 1760, 1728, 1784, 1712, 1680, 1736, 1752, 104, 112, 32, 8, 56, 0,
            40, 80, 24, 96, 64, 120, 48, 16, 72, 88, 360, 368, 288, 264, 312, 256, 296, 336, 280, 352, 320, 376, 304,
            272, 328, 344, 1640, 1648, 1568, 1544, 1592, 1536, 1576, 1616, 1560, 1632, 1600, 1656, 1584, 1552, 1608,
            1624}};

   // Constant C3 used in key generation
   private static final int[] c3 = { 0xFF00FF00, 
      0xFF00FF00, 0x00FF00FF, 0x00FF00FF, 0x00FFFF00, 0xFF0000FF, 0x000000FF, 0xFF00FFFF};

   /**
    * Number of bytes waiting in mm_hash, from 0 to 31; whash compresses a block as soon as it
    * reaches 32.
    */
   private int i_hash = 0;
   /**
    * Total bytes passed to whash; chash multiplies it by 8 so it holds the bit count for the
    * length block.
    */
   private long n_hash = 0; 
   /**
    * Chaining value of eight 32-bit words, starting at all zeros after ohash() and replaced by
    * regFinal on every compression.
    */
   private int[] hh_hash;
   /**
    * Pending input bytes, each stored as 0..255 in its own int; only indexes below i_hash are
    * meaningful between calls.
    */
   private int[] mm_hash;
   /**
    * Running 256-bit sum (word 0 least significant) of every message block, compressed as the
    * final block in chash.
    */
   private int[] sig_hash;
   /**
    * Scratch holder for the eight packed words of the block being compressed, fully rewritten
    * before each use.
    */
   private int[] block_hash;
   /**
    * One-element arrays let feistelRound update both halves in place, since Java passes ints by
    * value.
    */
   private int[] tmpLo;
   private int[] tmpHi;
   /**
    * Key-schedule work area: 8 words of the chaining value plus room for three appended 64-bit
    * chunks from linearU.
    */
   private int[] keyU;
   /**
    * Key-schedule work area: 8 block words plus 12 words appended by linearV's six steps.
    */
   private int[] keyV;
   /**
    * Mixing register: 16 cipher output words followed by the 74 words that the shift steps in
    * regFinal append, so 90 in all.
    */
   private int[] regS;
   /**
    * Four consecutive 8-word cipher keys produced by genKey, read by cryptRound at offsets 0, 8,
    * 16 and 24.
    */
   private int[] keyK;

   // 32 cipher rounds: key words 0..7 three times, then 7..0
   private final void feistelRound(int[] key, int position, int[] lo, int[] hi) {
      // Each step adds a key word to one half with wrapping int addition, splits the sum into four
      // bytes, looks each byte up in its own table and XORs all four results into the other half.
      // For example, lo = 0xFFFFFFFF with key word 1 gives x = 0 after wraparound.
      int r = 0;
      int x = lo[0] + key[0 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      // The shift is arithmetic, but masking with 255 keeps r in 0..255 even when x is negative; x
      // = 0x12345678 yields r = 0x78, 0x56, 0x34, 0x12 over the four lookups.
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      // Steps alternate: hi changes on even-numbered steps, lo on odd ones, and the half just
      // updated feeds the next step.
      x = hi[0] + key[1 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[2 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[3 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[4 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[5 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[6 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[7 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      // Second pass over key words 0..7, identical to the first.
      x = lo[0] + key[0 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[1 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[2 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[3 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[4 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[5 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[6 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[7 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      // Third pass over key words 0..7; after it, 24 of the 32 steps are done.
      x = lo[0] + key[0 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[1 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[2 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[3 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[4 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[5 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[6 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[7 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      // The last eight steps take the key words in reverse order, so word 7 is used twice in a
      // row, here and in the step just before.
      x = lo[0] + key[7 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[6 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[5 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[4 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[3 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      x = hi[0] + key[2 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
      x = lo[0] + key[1 + position];
      r = x & 0xFF;
      hi[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      hi[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      hi[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      hi[0] ^= sBox[3][r];
      // The final step updates lo and there is no closing swap; cryptRound reads hi first instead.
      x = hi[0] + key[0 + position];
      r = x & 0xFF;
      lo[0] ^= sBox[0][r];
      r = x >> 8 & 255;
      lo[0] ^= sBox[1][r];
      r = x >> 16 & 255;
      lo[0] ^= sBox[2][r];
      r = x >> 24 & 255;
      lo[0] ^= sBox[3][r];
   }

   // Encrypts the four 64-bit parts of src with the four keys, output as 16-bit words
   private final void cryptRound(int[] key, int[] dst, int[] src) {
      // Pair i of the source uses src[2i] as the low half and src[2i+1] as the high half, and is
      // encrypted with the 8-word key starting at key[8i].
      tmpLo[0] = src[0];
      tmpHi[0] = src[1];
      feistelRound(key, 0, tmpLo, tmpHi);
      // Output takes hi before lo, and each 32-bit half is split into two 16-bit words, low word
      // first, for the 16-bit shift register in regFinal.
      dst[0] = tmpHi[0] & 0xFFFF;
      dst[1] = tmpHi[0] >> 16 & 0xFFFF;
      dst[2] = tmpLo[0] & 0xFFFF;
      dst[3] = tmpLo[0] >> 16 & 0xFFFF;
      // tmpLo and tmpHi are reused, so each pair must be copied out to dst before the next pair is
      // loaded.
      tmpLo[0] = src[2];
      tmpHi[0] = src[3];
      feistelRound(key, 8, tmpLo, tmpHi);
      dst[4] = tmpHi[0] & 0xFFFF;
      dst[5] = tmpHi[0] >> 16 & 0xFFFF;
      dst[6] = tmpLo[0] & 0xFFFF;
      dst[7] = tmpLo[0] >> 16 & 0xFFFF;
      tmpLo[0] = src[4];
      tmpHi[0] = src[5];
      feistelRound(key, 16, tmpLo, tmpHi);
      dst[8] = tmpHi[0] & 0xFFFF;
      dst[9] = tmpHi[0] >> 16 & 0xFFFF;
      dst[10] = tmpLo[0] & 0xFFFF;
      dst[11] = tmpLo[0] >> 16 & 0xFFFF;
      tmpLo[0] = src[6];
      tmpHi[0] = src[7];
      feistelRound(key, 24, tmpLo, tmpHi);
      dst[12] = tmpHi[0] & 0xFFFF;
      dst[13] = tmpHi[0] >> 16 & 0xFFFF;
      dst[14] = tmpLo[0] & 0xFFFF;
      dst[15] = tmpLo[0] >> 16 & 0xFFFF;
   }

   // 256-bit addition modulo 2^256
   private final void addLong(int[] a, int[] b) {
      // Adds b into a in place, treating each as eight 32-bit words with a[0] least significant.
      long carry = 0L;
      // Masking with 0xFFFFFFFFL reads each int as unsigned, so 0xFFFFFFFF + 1 gives 0x100000000
      // instead of 0.
      carry += 0L + ((long)a[0] & 0xFFFFFFFFL) + ((long)b[0] & 0xFFFFFFFFL);
      a[0] = (int)carry;
      // The sum of two unsigned words plus a carry is below 2^33, so the shifted carry is always 0
      // or 1; for 0xFFFFFFFF + 1 the word becomes 0 and 1 is carried into a[1].
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[1] & 0xFFFFFFFFL) + ((long)b[1] & 0xFFFFFFFFL);
      a[1] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[2] & 0xFFFFFFFFL) + ((long)b[2] & 0xFFFFFFFFL);
      a[2] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[3] & 0xFFFFFFFFL) + ((long)b[3] & 0xFFFFFFFFL);
      a[3] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[4] & 0xFFFFFFFFL) + ((long)b[4] & 0xFFFFFFFFL);
      a[4] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[5] & 0xFFFFFFFFL) + ((long)b[5] & 0xFFFFFFFFL);
      a[5] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[6] & 0xFFFFFFFFL) + ((long)b[6] & 0xFFFFFFFFL);
      a[6] = (int)carry;
      carry = carry >> 32 & 0xFFFFFFFFL;
      carry += ((long)a[7] & 0xFFFFFFFFL) + ((long)b[7] & 0xFFFFFFFFL);
      // No carry is taken out of a[7], so the sum wraps modulo 2^256.
      a[7] = (int)carry;
   }

   /**
    * Appends one 16-bit word after the 16-word window starting at offset, using the window's words
    * 0, 1, 2, 3, 12 and 15; the window then starts one word later. reg must have room at offset +
    * 16.
    */
   private final void shiftReg1(int[] reg, int offset) {
      reg[16 + offset] = reg[0 + offset] ^ reg[1 + offset] ^ reg[2 + offset] ^ reg[3 + offset] ^ reg[12 + offset] ^ reg[15 + offset];
   }

   /**
    * Twelve successive shifts: each new word reads the one written just before it, so the lines
    * must run in this order. Words 16..27 after offset are written.
    */
   private final void shiftReg12(int[] reg, int offset) {
      reg[16 + offset] = reg[0 + offset] ^ reg[1 + offset] ^ reg[2 + offset] ^ reg[3 + offset] ^ reg[12 + offset] ^ reg[15 + offset];
      // Uses reg[16 + offset], which the previous line has just produced.
      reg[17 + offset] = reg[1 + offset] ^ reg[2 + offset] ^ reg[3 + offset] ^ reg[4 + offset] ^ reg[13 + offset] ^ reg[16 + offset];
      reg[18 + offset] = reg[2 + offset] ^ reg[3 + offset] ^ reg[4 + offset] ^ reg[5 + offset] ^ reg[14 + offset] ^ reg[17 + offset];
      reg[19 + offset] = reg[3 + offset] ^ reg[4 + offset] ^ reg[5 + offset] ^ reg[6 + offset] ^ reg[15 + offset] ^ reg[18 + offset];
      reg[20 + offset] = reg[4 + offset] ^ reg[5 + offset] ^ reg[6 + offset] ^ reg[7 + offset] ^ reg[16 + offset] ^ reg[19 + offset];
      reg[21 + offset] = reg[5 + offset] ^ reg[6 + offset] ^ reg[7 + offset] ^ reg[8 + offset] ^ reg[17 + offset] ^ reg[20 + offset];
      reg[22 + offset] = reg[6 + offset] ^ reg[7 + offset] ^ reg[8 + offset] ^ reg[9 + offset] ^ reg[18 + offset] ^ reg[21 + offset];
      reg[23 + offset] = reg[7 + offset] ^ reg[8 + offset] ^ reg[9 + offset] ^ reg[10 + offset] ^ reg[19 + offset] ^ reg[22 + offset];
      reg[24 + offset] = reg[8 + offset] ^ reg[9 + offset] ^ reg[10 + offset] ^ reg[11 + offset] ^ reg[20 + offset] ^ reg[23 + offset];
      reg[25 + offset] = reg[9 + offset] ^ reg[10 + offset] ^ reg[11 + offset] ^ reg[12 + offset] ^ reg[21 + offset] ^ reg[24 + offset];
      reg[26 + offset] = reg[10 + offset] ^ reg[11 + offset] ^ reg[12 + offset] ^ reg[13 + offset] ^ reg[22 + offset] ^ reg[25 + offset];
      reg[27 + offset] = reg[11 + offset] ^ reg[12 + offset] ^ reg[13 + offset] ^ reg[14 + offset] ^ reg[23 + offset] ^ reg[26 + offset];
   }

   /**
    * a holds sixteen 16-bit words and b eight 32-bit words; each b word is split low half then
    * high half and XORed into two consecutive a words. Each output reads only its own index of a,
    * so a and resreg may be the same array at the same offset.
    */
   private final void xorHalves(int[] a, int a_off, int[] b, int b_off, int[] resreg, int res_off) {
      // Because & binds tighter than ^, only the masked half of the b word is XORed into a.
      resreg[0 + res_off] = a[0 + a_off] ^ b[0 + b_off] & 0xFFFF;
      resreg[1 + res_off] = a[1 + a_off] ^ b[0 + b_off] >> 16 & 0xFFFF;
      resreg[2 + res_off] = a[2 + a_off] ^ b[1 + b_off] & 0xFFFF;
      resreg[3 + res_off] = a[3 + a_off] ^ b[1 + b_off] >> 16 & 0xFFFF;
      resreg[4 + res_off] = a[4 + a_off] ^ b[2 + b_off] & 0xFFFF;
      resreg[5 + res_off] = a[5 + a_off] ^ b[2 + b_off] >> 16 & 0xFFFF;
      resreg[6 + res_off] = a[6 + a_off] ^ b[3 + b_off] & 0xFFFF;
      resreg[7 + res_off] = a[7 + a_off] ^ b[3 + b_off] >> 16 & 0xFFFF;
      resreg[8 + res_off] = a[8 + a_off] ^ b[4 + b_off] & 0xFFFF;
      resreg[9 + res_off] = a[9 + a_off] ^ b[4 + b_off] >> 16 & 0xFFFF;
      resreg[10 + res_off] = a[10 + a_off] ^ b[5 + b_off] & 0xFFFF;
      resreg[11 + res_off] = a[11 + a_off] ^ b[5 + b_off] >> 16 & 0xFFFF;
      resreg[12 + res_off] = a[12 + a_off] ^ b[6 + b_off] & 0xFFFF;
      resreg[13 + res_off] = a[13 + a_off] ^ b[6 + b_off] >> 16 & 0xFFFF;
      resreg[14 + res_off] = a[14 + a_off] ^ b[7 + b_off] & 0xFFFF;
      resreg[15 + res_off] = a[15 + a_off] ^ b[7 + b_off] >> 16 & 0xFFFF;
   }

   // Mixing transformation producing the new chaining value in hh
   private final void regFinal(int[] block, int[] s, int[] hh) {
      // Twelve shifts of the cipher output move the window to s[12..27].
      shiftReg12(s, 0);
      // The message block is XORed into that window in place.
      xorHalves(s, 12, block, 0, s, 12);
      // One more shift moves the window to s[13..28].
      shiftReg1(s, 12);
      // The old chaining value is XORed in here; hh must still hold its previous value, which is
      // why it is overwritten only after the loop below.
      xorHalves(s, 13, hh, 0, s, 13);
      // Five 12-shift calls and one single shift follow, 61 steps in all, leaving the final window
      // at s[74..89], the last 16 entries of the 90-entry register.
      shiftReg12(s, 13);
      shiftReg12(s, 25);
      shiftReg12(s, 37);
      shiftReg12(s, 49);
      shiftReg12(s, 61);
      shiftReg1(s, 73);

      // Pairs of 16-bit words are rejoined low word first; the OR cannot overlap because every
      // register word stays below 0x10000.
      for(int i = 0; i < 8; ++i) {
         hh[i] = s[74 + 2 * i] | s[74 + 2 * i + 1] << 16;
      }

   }

   /**
    * XORs eight words of a and b into resreg; each output reads only its own index, so resreg may
    * alias a at the same offset.
    */
   private final void xorKey(int[] a, int a_off, int[] b, int b_off, int[] resreg, int res_off) {
      resreg[0 + res_off] = a[0 + a_off] ^ b[0 + b_off];
      resreg[1 + res_off] = a[1 + a_off] ^ b[1 + b_off];
      resreg[2 + res_off] = a[2 + a_off] ^ b[2 + b_off];
      resreg[3 + res_off] = a[3 + a_off] ^ b[3 + b_off];
      resreg[4 + res_off] = a[4 + a_off] ^ b[4 + b_off];
      resreg[5 + res_off] = a[5 + a_off] ^ b[5 + b_off];
      resreg[6 + res_off] = a[6 + a_off] ^ b[6 + b_off];
      resreg[7 + res_off] = a[7 + a_off] ^ b[7 + b_off];
   }

   // XOR followed by the byte permutation P of key generation
   private final void xorPermute(int[] a, int a_off, int[] b, int b_off, int[] resreg, int res_off) {
      // Treats the eight XORed words as 32 bytes and transposes them: output word j collects byte
      // j mod 4 from the even-indexed words (j below 4) or the odd-indexed words (j of 4 or more).
      // Here, byte 0 of tmp, tmp2, tmp4 and tmp6 land in bits 0..7, 8..15, 16..23 and 24..31.
      int tmp = a[0 + a_off] ^ b[0 + b_off];
      int tmp1 = a[1 + a_off] ^ b[1 + b_off];
      int tmp2 = a[2 + a_off] ^ b[2 + b_off];
      int tmp3 = a[3 + a_off] ^ b[3 + b_off];
      int tmp4 = a[4 + a_off] ^ b[4 + b_off];
      int tmp5 = a[5 + a_off] ^ b[5 + b_off];
      int tmp6 = a[6 + a_off] ^ b[6 + b_off];
      int tmp7 = a[7 + a_off] ^ b[7 + b_off];
      // The masks after each shift discard bits brought in by arithmetic right shifts of negative
      // values.
      resreg[0 + res_off] = tmp & 0xFF | tmp2 << 8 & 0xFF00 | tmp4 << 16 & 0xFF0000 | tmp6 << 24 & 0xFF000000;
      resreg[1 + res_off] = tmp >> 8 & 0xFF | tmp2 & 0xFF00 | tmp4 << 8 & 0xFF0000 | tmp6 << 16 & 0xFF000000;
      resreg[2 + res_off] = tmp >> 16 & 0xFF | tmp2 >> 8 & 0xFF00 | tmp4 & 0xFF0000 | tmp6 << 8 & 0xFF000000;
      resreg[3 + res_off] = tmp >> 24 & 0xFF | tmp2 >> 16 & 0xFF00 | tmp4 >> 8 & 0xFF0000 | tmp6 & 0xFF000000;
      // Words 4..7 repeat the pattern using the odd-indexed XOR results.
      resreg[4 + res_off] = tmp1 & 0xFF | tmp3 << 8 & 0xFF00 | tmp5 << 16 & 0xFF0000 | tmp7 << 24 & 0xFF000000;
      resreg[5 + res_off] = tmp1 >> 8 & 0xFF | tmp3 & 0xFF00 | tmp5 << 8 & 0xFF0000 | tmp7 << 16 & 0xFF000000;
      resreg[6 + res_off] = tmp1 >> 16 & 0xFF | tmp3 >> 8 & 0xFF00 | tmp5 & 0xFF0000 | tmp7 << 8 & 0xFF000000;
      resreg[7 + res_off] = tmp1 >> 24 & 0xFF | tmp3 >> 16 & 0xFF00 | tmp5 >> 8 & 0xFF0000 | tmp7 & 0xFF000000;
   }

   /**
    * Appends one 64-bit chunk, two words, equal to the XOR of the window's first two chunks;
    * callers then move the window forward by two words. reg needs room at offset + 9.
    */
   private final void linearU(int[] reg, int offset) {
      reg[8 + offset] = reg[0 + offset] ^ reg[2 + offset];
      reg[9 + offset] = reg[1 + offset] ^ reg[3 + offset];
   }

   /**
    * Six of linearU's steps in a row, each reading the previous output, so every 4-word advance of
    * the window corresponds to two steps. Filling keyV[8..19] lets genKey read windows at 0, 4, 8
    * and 12 without recomputing.
    */
   private final void linearV(int[] reg, int offset) {
      reg[8 + offset] = reg[0 + offset] ^ reg[2 + offset];
      reg[9 + offset] = reg[1 + offset] ^ reg[3 + offset];
      reg[10 + offset] = reg[2 + offset] ^ reg[4 + offset];
      reg[11 + offset] = reg[3 + offset] ^ reg[5 + offset];
      reg[12 + offset] = reg[4 + offset] ^ reg[6 + offset];
      reg[13 + offset] = reg[5 + offset] ^ reg[7 + offset];
      // Reads reg[8 + offset], written earlier in this call, so the lines must stay in order.
      reg[14 + offset] = reg[6 + offset] ^ reg[8 + offset];
      reg[15 + offset] = reg[7 + offset] ^ reg[9 + offset];
      reg[16 + offset] = reg[8 + offset] ^ reg[10 + offset];
      reg[17 + offset] = reg[9 + offset] ^ reg[11 + offset];
      reg[18 + offset] = reg[10 + offset] ^ reg[12 + offset];
      reg[19 + offset] = reg[11 + offset] ^ reg[13 + offset];
   }

   // Derives the four 256-bit round keys from the block and the chaining value
   private final void genKey(int[] input, int[] output, int[] hh) {
      // keyU[0..7] starts as the chaining value and keyV[0..7] as the block; the larger arrays
      // leave room for appended chunks.
      for(int i = 0; i < 8; ++i) {
         keyU[i] = hh[i];
      }

      for(int i = 0; i < 8; ++i) {
         keyV[i] = input[i];
      }

      // Precomputes every block-derived window before any key is produced.
      linearV(keyV, 0);
      // First key: transposed XOR of the chaining value and the block, written to output[0..7].
      xorPermute(keyU, 0, keyV, 0, output, 0);
      // Each linearU call here appends a chunk and the next read starts two words later.
      linearU(keyU, 0);
      // Second key pairs the U window at 2 with the V window at 4, written to output[8..15].
      xorPermute(keyU, 2, keyV, 4, output, 8);
      linearU(keyU, 2);
      // Only the third key gets a constant: c3 is XORed into keyU[4..11] in place. Because linearU
      // at offset 4 then reads these words, the constant also affects the fourth key.
      xorKey(keyU, 4, c3, 0, keyU, 4);
      xorPermute(keyU, 4, keyV, 8, output, 16);
      // Writes keyU[12..13], the last two entries of its 14-word array.
      linearU(keyU, 4);
      // Fourth key from the U window at 6 and the V window at 12, the last eight entries of keyV,
      // written to output[24..31].
      xorPermute(keyU, 6, keyV, 12, output, 24);
   }

   // Step of the compression function: updates hh with one 256-bit block
   private final void ssHash(int[] iBlock, int[] hh) {
      // Order is required: genKey and cryptRound both read hh, and regFinal needs the old hh
      // before it overwrites it with the new chaining value.
      genKey(iBlock, keyK, hh);
      // Encrypts the four 64-bit parts of hh into regS[0..15].
      cryptRound(keyK, regS, hh);
      // The original block is mixed in again here, not only through the keys.
      regFinal(iBlock, regS, hh);
   }

   /**
    * Creates fresh, zeroed arrays for all state; whash, chash and ssHash use these arrays, so this
    * must run first and can be called again to start a new message.
    */
   public void ohash() {
      i_hash = 0;
      n_hash = 0L;
      hh_hash = new int[8];
      mm_hash = new int[32];
      sig_hash = new int[8];
      block_hash = new int[8];
      tmpLo = new int[1];
      tmpHi = new int[1];
      // Sizes match the highest indexes the key schedule and mixing steps write: keyU 14, keyV 20,
      // regS 90, keyK 32.
      keyU = new int[14];
      keyV = new int[20];
      regS = new int[90];
      keyK = new int[32];
   }

   /**
    * Resets this instance, then copies another initialised instance's progress: buffered byte
    * count, total byte count, chaining value, buffer and sum. The copies go into newly created
    * arrays, so hashing continues in either instance without affecting the other.
    */
   public void ohash(CryptoServerGostHash hs) {
      // Scratch arrays such as block_hash are left fresh rather than copied, since every use
      // rewrites them first.
      ohash();
      i_hash = hs.i_hash;
      n_hash = hs.n_hash;

      for(int i = 0; i < 8; ++i) {
         hh_hash[i] = hs.hh_hash[i];
      }

      for(int i = 0; i < 32; ++i) {
         mm_hash[i] = hs.mm_hash[i];
      }

      for(int i = 0; i < 8; ++i) {
         sig_hash[i] = hs.sig_hash[i];
      }

   }

   /**
    * Feeds bytes input[offset .. offset + length - 1]; calls may split a message at any point and
    * produce the same blocks as a single call.
    */
   public void whash(byte[] input, int offset, int length) {
      // Counts bytes up front, including those that stay buffered for later.
      n_hash += length;
      // Runs once for each time the buffer can be filled to 32 bytes. Example: with 20 bytes
      // buffered and length 50, the first pass takes 12 bytes and the second takes 32, leaving 6
      // to buffer and i_hash = 6.
      while (length + i_hash >= 32) {
         // k is how many input bytes complete the current buffer; it is the full 32 when the
         // buffer is empty.
         int k = 32 - i_hash;

         int p;
         for(p = 0; p < k; ++p) {
            // Masking with 255 turns signed bytes into 0..255 so that the packing below does not
            // spread sign bits.
            mm_hash[i_hash + p] = input[p + offset] & 255;
         }

         offset += k;
         length -= k;
         i_hash = 0;

         for(p = 0; p < 8; ++p) {
            // Packs buffer bytes little-endian: bytes 0..3 form word 0, with byte 0 as the least
            // significant.
            block_hash[p] = mm_hash[4 * p] | mm_hash[4 * p + 1] << 8 | mm_hash[4 * p + 2] << 16 | mm_hash[4 * p + 3] << 24;
         }

         // Only message blocks enter the sum; the length block compressed in chash does not.
         addLong(sig_hash, block_hash);
         ssHash(block_hash, hh_hash);
      }

      // Leftover bytes, fewer than 32, wait in the buffer; a zero-length call changes nothing.
      for(int k = 0; k < length; ++k) {
         mm_hash[i_hash + k] = input[k + offset] & 255;
      }
      i_hash += length;
   }

   /**
    * Finishes the message and writes the 32-byte digest to digest[offset .. offset + 31]. n_hash
    * is converted in place, so ohash() must reset the instance before another message.
    */
   public void chash(byte[] digest, int offset) {
      // A partial block is zero-padded to 32 bytes; when the message length is a multiple of 32,
      // including empty input, no extra block is compressed.
      if (i_hash > 0) {
         // Bytes past i_hash may remain from an earlier block, so they must be cleared.
         for(int i = i_hash; i < 32; ++i) {
            mm_hash[i] = 0;
         }

         for(int i = 0; i < 8; ++i) {
            block_hash[i] = mm_hash[4 * i] | mm_hash[4 * i + 1] << 8 | mm_hash[4 * i + 2] << 16 | mm_hash[4 * i + 3] << 24;
         }

         // The padded block counts toward the sum just like a full block.
         addLong(sig_hash, block_hash);
         ssHash(block_hash, hh_hash);
      }

      // message length in bits
      n_hash *= 8L;
      // The 64-bit bit count is split into two words, low word first; a 5-byte message gives 40 in
      // block_hash[0] and 0 in block_hash[1].
      block_hash[0] = (int)n_hash & 0xFFFFFFFF;
      block_hash[1] = (int)(n_hash >> 32) & 0xFFFFFFFF;

      // The remaining six words must be zeroed because block_hash still holds the last message
      // block.
      for(int i = 2; i < 8; ++i) {
         block_hash[i] = 0;
      }

      // The length block is compressed before the sum, and neither is added to sig_hash.
      ssHash(block_hash, hh_hash);
      ssHash(sig_hash, hh_hash);

      // Each chaining word is written least significant byte first, so the digest matches the word
      // order of hh_hash.
      for(int i = 0; i < 8; ++i) {
         digest[4 * i + offset] = (byte)(hh_hash[i] & 255);
         digest[4 * i + 1 + offset] = (byte)(hh_hash[i] >> 8 & 255);
         digest[4 * i + 2 + offset] = (byte)(hh_hash[i] >> 16 & 255);
         digest[4 * i + 3 + offset] = (byte)(hh_hash[i] >> 24 & 255);
      }

   }
}
