// Runs in the initialize phase (gmavenplus). Bound variables: project, session, log.
// 1. copies src/main/java minus build/excluded-sources.txt to target/src/main/java (both compilers read that)
// 2. unpacks every AAR dependency: classes.jar + libs/*.jar -> target/classes (test-scope AARs -> target/test-classes),
//    res/ -> target/aar/<groupId>/<artifactId>/res (patched for aapt v1)
// 3. runs aapt (v1): R.java for the app and every AAR package + target/resources.ap_
// 4. writes com/android/tools/test_config.properties for Robolectric's binary resources
def ant = new groovy.ant.AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = org.apache.tools.ant.Project.MSG_WARN }
def base = project.basedir
// -Dname=value on the command line wins over <properties> in the pom
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
File target = new File(project.build.directory)
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File main = new File(base, 'src/main')

// ---- 1. filtered sources -------------------------------------------------------------
File srcCopy = new File(project.build.sourceDirectory)
def excludes = new File(base, 'build/excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
ant.delete(dir: srcCopy, quiet: true)
ant.copy(todir: srcCopy, preservelastmodified: true, includeemptydirs: false) {
    fileset(dir: new File(main, 'java')) { excludes.each { exclude(name: it) } }
}
// stubs/main: replacements of outside code, compiled with the app; stubs/test: server stand-ins, compiled with the tests
File stubsMain = new File(base, 'stubs/main')
if (stubsMain.isDirectory()) ant.copy(todir: srcCopy, preservelastmodified: true) { fileset(dir: stubsMain) }
File stubsTest = new File(base, 'stubs/test')
if (stubsTest.isDirectory()) project.addTestCompileSourceRoot(stubsTest.path)
log.info("prepare-android: copied sources to ${srcCopy} (${excludes.size()} exclude patterns)")

// aapt v1 does not know some aapt2-era syntax used in resources; rewrite a copy of them:
def patchRes = { File res ->
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8'), o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')          // <id> tag
            t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')   // format= on android: attrs
            t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
        } else {
            t = t.replace('="@id/', '="@+id/')                                                     // forward id references
        }
        if (t != o) f.write(t, 'UTF-8')
    }
}
File appRes = new File(target, 'res-app')
ant.delete(dir: appRes, quiet: true)
ant.copy(todir: appRes) { fileset(dir: new File(main, 'res')) }
patchRes(appRes)

// ---- 2. AARs ----------------------------------------------------------------------------
File aarRoot = new File(target, 'aar')
ant.delete(dir: aarRoot, quiet: true)
def resDirs = []
def packages = [] as LinkedHashSet
def noR = (props['android.noRPackages'] ?: '').split(/[,:\s]+/).findAll { it } as Set
def aars = project.artifacts.findAll { it.type == 'aar' }
aars.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    ant.unzip(src: a.file, dest: dir)
    boolean test = a.scope == 'test'
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.isFile() }.each { jar ->
        ant.unzip(src: jar, dest: test ? testClassesDir : classesDir) { patternset { exclude(name: 'META-INF/MANIFEST.MF') } }
    }
    if (test) return
    File res = new File(dir, 'res')
    if (res.isDirectory()) {
        patchRes(res)
        resDirs << res
    }
    def m = new File(dir, 'AndroidManifest.xml')
    def pkg = m.isFile() ? (m.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    if (pkg && pkg != props['android.package'] && !noR.contains(pkg)) packages << pkg
}
log.info("prepare-android: unpacked ${aars.size()} AARs, ${resDirs.size()} with resources")

// ---- 3. aapt ----------------------------------------------------------------------------
File rDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
File manifest = new File(main, 'AndroidManifest.xml')
File assets = new File(main, 'assets')
ant.delete(dir: rDir, quiet: true)
rDir.mkdirs()
def cmd = [props['android.aapt'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', props['android.frameworkRes'],
           '-S', appRes.path] + resDirs.collectMany { ['-S', it.path] }
packages.addAll((props['android.extraRPackages'] ?: '').split(/[,:\s]+/).findAll { it })
if (packages) cmd += ['--extra-packages', packages.join(':')]
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-J', rDir.path, '-F', apk.path]
def out = new StringBuilder()
def p = cmd.execute()
p.consumeProcessOutput(out, out)
int rc = p.waitFor()
if (rc != 0) {
    log.error(out.toString())
    throw new RuntimeException("aapt failed (exit ${rc}); command: ${cmd.join(' ')}")
}
project.addCompileSourceRoot(rDir.path)
log.info("prepare-android: aapt wrote R for ${packages.size() + 1} packages and ${apk}")

// ---- 4. Robolectric binary resources --------------------------------------------------
File tc = new File(testClassesDir, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${props['android.package']}
"""
