// Stand-in for the MinIO server that YYOSSSDK talks S3 to: s3rver on 127.0.0.1 with the app's key and buckets.
// Usage: node start.js <storage dir> <port>   (prints "listening on http://127.0.0.1:<port>" when ready)
const S3rver = require('s3rver');
const { DUMMY_ACCOUNT } = require('s3rver/lib/models/account');

const [dir, port] = process.argv.slice(2);
// the key pair BabyLearningMyApp.MyApp passes to YYOSSSDK.init
DUMMY_ACCOUNT.createKeyPair('YOUR_OSS_ACCESS_KEY', 'YOUR_OSS_SECRET_KEY');
// YYOSSSDK's FolderImage, FolderFile and FolderVideo
new S3rver({ address: '127.0.0.1', port: Number(port), directory: dir, silent: true,
  configureBuckets: ['openimage', 'openfile', 'openvideo'].map(name => ({ name })) })
  .run().then(({ port }) => console.log('listening on http://127.0.0.1:' + port));
// the starter holds stdin open; when it goes away, so does the server
process.stdin.on('end', () => process.exit(0)).resume();
