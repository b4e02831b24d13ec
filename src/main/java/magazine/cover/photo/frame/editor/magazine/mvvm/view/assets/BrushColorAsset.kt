/*
 * Supplies the brush palette as a list of hex color strings. Each call to getColors builds a new
 * ArrayList and appends 97 entries in a fixed order, so every caller gets its own list and can
 * index it by position. The trailing number on each line is that entry's 1-based position.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.assets

/**
 * Holds no state; getColors is the whole API, and nothing is cached between calls.
 */
object BrushColorAsset {
    /**
     * Returns the strings in the #RRGGBB form, six hex digits with no alpha part, which
     * android.graphics.Color.parseColor accepts. A list index is the trailing number minus one:
     * "#FFFFFF", tagged 17, sits at index 16, and "#000000", tagged 41, sits at index 40.
     */
    fun getColors(): List<String> {
        val colorList = ArrayList<String>()
        // Entries are loosely grouped by hue. Entries 1 to 16 are reds and pinks, and 17 to 41 run
        // from white through greys to black. Later blocks move through yellows and oranges,
        // purples, blues and greens, and end with browns and dark tones. Inserting or removing a
        // line shifts every later index.
        colorList.add("#FFD7CD") //1
        colorList.add("#F9AB9D") //2
        colorList.add("#EC5C60") //3
        colorList.add("#CB3243") //4
        colorList.add("#CD181F") //5
        colorList.add("#FF0000") //6
        colorList.add("#FFA4B9") //7
        colorList.add("#FF679F") //8
        colorList.add("#FB2C78") //9
        colorList.add("#FF7063") //10
        colorList.add("#FF3274") //11
        colorList.add("#F22D52") //12
        colorList.add("#F2A0B6") //13
        colorList.add("#F2C4CD") //14
        colorList.add("#FA4848") //15
        colorList.add("#900C3F") //16
        colorList.add("#FFFFFF") //17
        colorList.add("#ECECEC") //18
        colorList.add("#FFF1F1") //19
        colorList.add("#FFE1E4") //20
        colorList.add("#E2E4E1") //21
        colorList.add("#E1CCD1") //22
        colorList.add("#D4D3CF") //23
        colorList.add("#BEC0BF") //24
        colorList.add("#B7C5B3") //25
        colorList.add("#A0A7BA") //26
        colorList.add("#FFFAF7") //27
        colorList.add("#F0E4FB") //28
        colorList.add("#E1D6D7") //29
        colorList.add("#FFFAF7") //30
        colorList.add("#BBBBBB") //31
        colorList.add("#A7A7A7") //32
        colorList.add("#AFB0B2") //33
        colorList.add("#929493") //34
        colorList.add("#8596A4") //35
        colorList.add("#807D5C") //36
        colorList.add("#7D8970") //37
        colorList.add("#666563") //38
        colorList.add("#4E4E4E") //39
        colorList.add("#212121") //40
        colorList.add("#000000") //41
        colorList.add("#FFF2CA") //42
        colorList.add("#FDE472") //43
        colorList.add("#F3AF59") //44
        colorList.add("#FC7F3D") //45
        colorList.add("#ED3F0F") //46
        colorList.add("#FFA258") //47
        colorList.add("#FFC300") //48
        colorList.add("#FF5733") //49
        colorList.add("#EED0D5") //50
        colorList.add("#D3A6D8") //51
        colorList.add("#BA66AF") //52
        colorList.add("#A53B8E") //53
        colorList.add("#65218C") //54
        colorList.add("#6E5055") //55
        colorList.add("#7A7185") //56
        colorList.add("#5639A5") //57
        colorList.add("#A482F4") //58
        colorList.add("#730068") //59
        colorList.add("#CCBFD4") //60
        colorList.add("#99D2F9") //61
        colorList.add("#81ADEA") //62
        colorList.add("#2961A9") //63
        colorList.add("#0E2E89") //64
        colorList.add("#171982") //65
        colorList.add("#3EA2D7") //66
        colorList.add("#129AEF") //67
        colorList.add("#0278A6") //68
        colorList.add("#7285F2") //69
        colorList.add("#4AE3D2") //70
        colorList.add("#7CE3FF") //71
        colorList.add("#00B0D0") //72
        colorList.add("#058BC0") //73
        colorList.add("#08447E") //74
        colorList.add("#434882") //75
        colorList.add("#C3C9DF") //76
        colorList.add("#DEEEE9") //77
        colorList.add("#B3D0C5") //78
        colorList.add("#4DAF9D") //79
        colorList.add("#21887C") //80
        colorList.add("#0F664E") //81
        colorList.add("#3ADB7C") //82
        colorList.add("#00D28E") //83
        colorList.add("#96A48C") //84
        colorList.add("#D3E5A6") //85
        colorList.add("#AACE87") //86
        colorList.add("#A3AF38") //87
        colorList.add("#6D822B") //88
        colorList.add("#366131") //89
        colorList.add("#729D38") //90
        colorList.add("#C6E377") //91
        colorList.add("#E4D9C0") //92
        colorList.add("#D6C392") //93
        colorList.add("#A3815A") //94
        colorList.add("#72462F") //95
        colorList.add("#3E3129") //96
        colorList.add("#022D3C") //97
        // The declared return type is the read-only List, so callers see no add or remove,
        // although the object behind it is the ArrayList built above.
        return colorList
    }
}
