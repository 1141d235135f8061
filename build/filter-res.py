"""Makes the AARs' resources readable to Debian's aapt (v1, API 29), or, with --fix-r, trims and
mends the R files it wrote."""
import os
import re
import shutil
import sys


def filter_res(res):
    for name in os.listdir(res):
        # Qualifiers newer than API 29 name framework resources that aapt does not know.
        if re.search(r'-v(3\d|4\d)$', name):
            shutil.rmtree(os.path.join(res, name))
    macros = {}
    files = []
    for folder, _, names in os.walk(res):
        files += [os.path.join(folder, n) for n in names if n.endswith('.xml')]
    for path in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'android:lStar="[^"]*"', '', new)
        if '/layout' in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def fix_r(gen):
    for folder, _, names in os.walk(gen):
        for n in names:
            path = os.path.join(folder, n)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'/\*\*.*?\*/\s*', '', text, flags=re.S)
            # core's R must still carry lStar in ColorStateListItem (dropped above for aapt).
            m = re.search(r'public static final int\[\] ColorStateListItem\s*=\s*\{\s*([^}]*)\};', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                count = len([x for x in m.group(1).split(',') if x.strip()])
                text = text.replace(m.group(0), 'public static final int[] ColorStateListItem={\n' + m.group(1).rstrip() + ', 0x01010647\n};'
                                    + '\n    public static final int ColorStateListItem_android_lStar=%d;' % count)
            open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    if sys.argv[1] == '--fix-r':
        fix_r(sys.argv[2])
    else:
        for r in sys.argv[1:]:
            filter_res(r)
